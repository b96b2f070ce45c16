package com.bribero.church.data;

/** Ordinal lookup table for switching on {@link LaunchType} (the shrunk code names it Permission). */
public abstract class PermissionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Only two constants are mapped; every other LaunchType keeps 0 in this table.
        int[] mapping = new int[LaunchType.values().length];
        try {
            mapping[LaunchType.CreateRoles.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LaunchType.AddPeople.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
