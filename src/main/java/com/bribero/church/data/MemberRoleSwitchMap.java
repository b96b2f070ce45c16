package com.bribero.church.data;

/** Ordinal lookup table for switching on {@link MemberRole}. */
public abstract class MemberRoleSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Indexed by ordinal and valued 1 to 4 in declaration order; a role missing at run time
        // leaves 0.
        int[] mapping = new int[MemberRole.values().length];
        try {
            mapping[MemberRole.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MemberRole.Sees.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MemberRole.TakesPart.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MemberRole.Manages.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
