/*
 * Builds a table from each PostFilter ordinal to a case number in declaration order: All 1 through
 * Sermons 6. A constant missing at run time is skipped through NoSuchFieldError and keeps 0, so
 * any switch reading the table must treat 0 as no match.
 */
package com.bribero.church.data;

/** Ordinal lookup table for switching on {@link PostFilter}. */
public abstract class FilterSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from values().length, so every ordinal is a valid index, and unset
        // slots default to 0.
        int[] mapping = new int[PostFilter.values().length];
        try {
            mapping[PostFilter.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PostFilter.Attachments.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PostFilter.Schedules.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PostFilter.Prayer.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PostFilter.Announcements.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PostFilter.Sermons.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
