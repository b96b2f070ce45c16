/*
 * Six feed filters, each with a localized label and an empty-state title. Only All and Attachments
 * count as post filters. getEntries returns an entries list built once from values() when the enum
 * loads.
 */
package com.bribero.church.data;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PostFilter {
    All,
    Attachments,
    Schedules,
    Prayer,
    Announcements,
    Sermons;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Each constant gets its own label; the Russian text goes first and the English second to
     * Localizer.localized.
     */
    public final String getLabel() {
        String label;
        switch (this) {
            case All:
                label = Localizer.localized("Все записи", "All posts");
                break;
            case Attachments:
                label = Localizer.localized("Только с вложениями", "Attachments only");
                break;
            case Schedules:
                label = Localizer.localized("Только расписание", "Schedule only");
                break;
            case Prayer:
                label = Localizer.localized("Только молитвенные нужды", "Prayer requests only");
                break;
            case Announcements:
                label = Localizer.localized("Только события", "Events only");
                break;
            case Sermons:
                label = Localizer.localized("Только проповеди", "Sermons only");
                break;
            // Every constant has a case, so this throws only if a constant is added without a
            // label.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return label;
    }

    /** True for the filters that show posts. */
    public final boolean isPostFilter() {
        // For example, Prayer gives false and Attachments gives true; the other four constants all
        // give false.
        return this == All || this == Attachments;
    }

    /** Empty-state headline for this filter. */
    public final String getEmptyTitle() {
        String title;
        switch (this) {
            // All and Attachments fall through to the same title, so both show the no-posts text.
            case All:
            case Attachments:
                title = Localizer.localized("Публикаций пока нет", "No posts yet");
                break;
            case Schedules:
                title = Localizer.localized("Расписание пока не задано", "No schedule set yet");
                break;
            case Prayer:
                title = Localizer.localized("Просьб пока нет", "No prayer requests yet");
                break;
            case Announcements:
                title = Localizer.localized("Событий пока нет", "No events yet");
                break;
            case Sermons:
                title = Localizer.localized("Проповедей пока нет", "No sermons yet");
                break;
            // Reached only by a constant that has no case above, as in getLabel.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return title;
    }
}
