package app.church.ui3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Assignment
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Poll
import androidx.compose.ui.graphics.vector.ImageVector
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

    /** The page's icon (its tab, its overlay's header). */
    val icon: ImageVector
        get() = when (this) {
            Events -> Icons.Filled.Event
            Forms -> Icons.Filled.Assignment
            Media -> Icons.Filled.Folder
            Polls -> Icons.Filled.Poll
            Prayers -> Icons.Filled.Favorite
        }

    /** Every page counts what is new on it since it was last seen. */
    val hasBadge: Boolean get() = page in com.bribero.church.data.GroupPageTracker.PAGES
}
