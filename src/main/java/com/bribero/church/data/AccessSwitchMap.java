package com.bribero.church.data;

/** Ordinal lookup table for switching on {@link AccessRule}. */
public abstract class AccessSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized from values() at class load, so a constant added later stays 0 until
        // it is mapped here.
        int[] mapping = new int[AccessRule.values().length];
        try {
            mapping[AccessRule.LetIn.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccessRule.KeepOff.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccessRule.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
