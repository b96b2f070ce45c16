package com.bribero.church.data;

/** Ordinal lookup table for switching on {@link PostVisibility}. */
public abstract class PostVisibilitySwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PostVisibility.values().length];
        // Each entry sits in its own try, so a constant missing at run time leaves its slot 0
        // instead of failing class load.
        try {
            mapping[PostVisibility.Open.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PostVisibility.Announce.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PostVisibility.Members.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PostVisibility.Private.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
