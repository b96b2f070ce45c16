/*
 * Builds, once at class load, a table from FeedSort ordinals to case numbers 1 to 4 for switching
 * on a sort order.
 */
package app.feed;

import com.bribero.church.data.FeedSort;

public abstract class SortOrderMapping {
    // Maps each sort order's ordinal to its case number.
    public static final int[] SORT_ORDER_SWITCH;

    static {
        int[] cases = new int[FeedSort.values().length];
        // Each assignment sits in its own try, so a FeedSort constant missing at run time only
        // leaves its slot at 0. Ordinals not listed here also read 0.
        try {
            cases[FeedSort.Newest.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FeedSort.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FeedSort.Loved.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FeedSort.Discussed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        SORT_ORDER_SWITCH = cases;
    }
}
