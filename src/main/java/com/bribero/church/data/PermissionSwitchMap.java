package com.bribero.church.data;

/** Ordinal lookup table for switching on {@link Permission}. */
public abstract class PermissionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Only two constants are mapped; every other Permission keeps 0 in this table.
        int[] mapping = new int[Permission.values().length];
        try {
            mapping[Permission.CreateRoles.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Permission.AddPeople.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
