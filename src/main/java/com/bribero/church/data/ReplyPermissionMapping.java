/*
 * Fills a table from Permission2 ordinals to case numbers in its own order: Manage 1, Notify 2,
 * See 3, Comment 4, Post 5. A switch using this table depends on these numbers, not on the other
 * permission tables.
 */
package com.bribero.church.data;

/** Ordinal lookup table for switches over [Permission2]. */
public abstract class ReplyPermissionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] map = new int[Permission2.values().length];
        // Each store is guarded on its own, so a constant missing at run time leaves its slot at
        // 0.
        try {
            map[Permission2.Manage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Permission2.Notify.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Permission2.See.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Permission2.Comment.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Permission2.Post.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = map;
    }
}
