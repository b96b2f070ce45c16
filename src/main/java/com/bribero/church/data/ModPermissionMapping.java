package com.bribero.church.data;

/** Ordinal lookup table for switches over [RoomPermission]. */
public abstract class ModPermissionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] map = new int[RoomPermission.values().length];
        try {
            // Case numbers come from the order set here, See 1 to Notify 5, not from
            // RoomPermission's ordinals.
            map[RoomPermission.See.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomPermission.Post.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomPermission.Comment.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomPermission.Manage.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[RoomPermission.Notify.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = map;
    }
}
