/*
 * Sort orders for the feed. Each entry pairs a lowercase key string with a label in the member's
 * language, chosen by Localizer on each call.
 */
package com.bribero.church.data;

/** The sort options of the feed. */
public enum FeedSort {
    Newest("newest"),
    Active("active"),
    Loved("loved"),
    Discussed("discussed");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String key;

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the string the entry was built with, for example active for Active.
     */
    public final String getKey() {
        return key;
    }

    public final String getLabel() {
        switch (this) {
            case Newest:
                return Localizer.localized("Сначала новые", "Newest first");
            case Active:
                return Localizer.localized("Живое обсуждение", "Recently active");
            case Loved:
                return Localizer.localized("Больше всего реакций", "Most reactions");
            case Discussed:
                return Localizer.localized("Больше всего комментариев", "Most comments");
        }
        // Only reached if an entry had no case; all four entries are handled above.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    private FeedSort(String key) {
        this.key = key;
    }
}
