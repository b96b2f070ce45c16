package com.bribero.church.data;

/** Ordinal lookup table for switches over [Permission2]. */
public abstract class ModPermissionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] map = new int[Permission2.values().length];
        try {
            // Case numbers come from the order set here, See 1 to Notify 5, not from
            // Permission2's ordinals.
            map[Permission2.See.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Permission2.Post.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Permission2.Comment.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Permission2.Manage.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Permission2.Notify.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = map;
    }
}
