/*
 * Fills, at class load, a table from each ContentType ordinal to a case number, All 1 through
 * Attachments 7, in declaration order.
 */
package com.bribero.church.data;

/** Ordinal lookup table for switches over [ContentType]. */
public abstract class ContentTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values(), so every ordinal has a slot; a slot never set stays 0.
        int[] map = new int[ContentType.values().length];
        // Each store sits in its own try, so a constant missing at run time leaves only its own
        // slot at 0 instead of aborting the whole table.
        try {
            map[ContentType.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentType.Comments.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentType.Reactions.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentType.Prayers.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentType.Announcements.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentType.Sermons.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentType.Attachments.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = map;
    }
}
