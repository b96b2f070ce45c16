/*
 * Content kinds a filter can select, each with a key string and a label in the member's language.
 * All is the only entry whose key is null.
 */
package com.bribero.church.data;

public enum ContentType {
    All(null),
    Comments("comment"),
    Reactions("reaction"),
    Prayers("prayer"),
    Announcements("announcement"),
    Sermons("sermon"),
    Attachments("attachment");

    private final String key;

    public final String getKey() {
        return key;
    }

    /**
     * Announcements is labelled Calendar here, and the English label for Prayers is the singular
     * Prayer.
     */
    public final String getLabel() {
        switch (this) {
            case All:
                return Localizer.localized("Всё", "All");
            case Comments:
                return Localizer.localized("Комментарии", "Comments");
            case Reactions:
                return Localizer.localized("Реакции", "Reactions");
            case Prayers:
                return Localizer.localized("Молитвы", "Prayer");
            case Announcements:
                return Localizer.localized("Календарь", "Calendar");
            case Sermons:
                return Localizer.localized("Проповеди", "Sermons");
            case Attachments:
                return Localizer.localized("Вложения", "Attachments");
        }
        // Only reached if an entry had no case; all seven entries are handled above.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    private ContentType(String key) {
        this.key = key;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), so getEntries returns the entries in declaration order.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
