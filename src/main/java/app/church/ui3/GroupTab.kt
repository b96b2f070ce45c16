package app.church.ui3

import com.bribero.church.data.Localizer

/** A group's pages beside its chat; [page] is the key GroupPageTracker and the badges call use. */
enum class GroupTab(val page: String) {
    Events("events"),
    Forms("forms"),
    Media("media"),
    Polls("polls"),
    Prayers("prayers");

    val title: String
        get() = when (this) {
            Events -> Localizer.localized("События", "Events")
            Forms -> Localizer.localized("Анкеты", "Forms")
            Media -> Localizer.localized("Файлы", "Media")
            Polls -> Localizer.localized("Опросы", "Polls")
            Prayers -> Localizer.localized("Молитвы", "Prayers")
        }

    /** Every page counts what is new on it since it was last seen. */
    val hasBadge: Boolean get() = page in com.bribero.church.data.GroupPageTracker.PAGES
}
