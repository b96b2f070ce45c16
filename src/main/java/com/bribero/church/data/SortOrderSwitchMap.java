/*
 * Builds a table from each FeedSort ordinal to a case number: Newest 1, Active 2, Loved 3,
 * Discussed 4. A constant absent at run time is caught through NoSuchFieldError and keeps 0.
 */
package com.bribero.church.data;

/** Ordinal lookup table for switching on {@link FeedSort}. */
public abstract class SortOrderSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FeedSort.values().length];
        try {
            mapping[FeedSort.Newest.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedSort.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedSort.Loved.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedSort.Discussed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
