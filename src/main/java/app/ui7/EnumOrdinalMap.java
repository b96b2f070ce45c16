/*
 * Builds a table once, when the class loads, that maps each FeedSort constant's ordinal to a case
 * number from 1 to 4. Code that branches on a sort order can index this array instead of comparing
 * constants.
 */
package app.ui7;

import com.bribero.church.data.PostFilter;
import com.bribero.church.data.FeedSort;

// Ordinal tables for enum switches; only the FeedSort table is stored in the field.
public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$com$fmc$church$data$FeedSort;

    static {
        // Sized from values().length, so every ordinal has a slot; any slot not assigned below
        // stays 0.
        int[] sortOrdinals = new int[FeedSort.values().length];
        // Each lookup has its own try, so a constant missing at run time throws NoSuchFieldError
        // into an empty catch. That slot stays 0 and the remaining entries still fill. Example: if
        // Active has ordinal 1, sortOrdinals[1] becomes 2.
        try {
            sortOrdinals[FeedSort.Newest.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sortOrdinals[FeedSort.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sortOrdinals[FeedSort.Loved.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sortOrdinals[FeedSort.Discussed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        int[] filterOrdinals = new int[PostFilter.values().length];
        try {
            filterOrdinals[PostFilter.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            filterOrdinals[PostFilter.Attachments.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            filterOrdinals[PostFilter.Prayer.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            filterOrdinals[PostFilter.Announcements.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            filterOrdinals[PostFilter.Sermons.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            filterOrdinals[PostFilter.Schedules.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // The array is published only after all four assignments have run.
        $SwitchMap$com$fmc$church$data$FeedSort = sortOrdinals;
    }
}
