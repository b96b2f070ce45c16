package com.bribero.church.data;

/** Ordinal lookup table for switches over [RoomPermission]. */
public abstract class ManagePermissionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] map = new int[RoomPermission.values().length];
        try {
            // This numbering matches ModPermissionMapping, See 1 to Notify 5, and differs from
            // ReplyPermissionMapping's.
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
