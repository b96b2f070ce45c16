/*
 * Maps a section index to one entry of the group overview. Indexes 0 and 1 delegate to the daily
 * hymn and books composables. Every other index builds a titled section for a fixed GroupTab,
 * using that tab's icon and title, a theme color and a localized subtitle. A click on that section
 * reports its tab through onOpen.
 */
package app.ui7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.approval.AppScreens
import app.books.ui.BooksScreen
import app.church.ui3.GroupTab
import app.pages.DailyHymnSection
import app.theme.ChurchTheme
import com.bribero.church.data.Localizer

/** One item of the group overview list. */
@Composable
fun GroupSectionItem(section: Int, onOpen: (GroupTab) -> Unit) {
    when (section) {
        // Sections 0 and 1 receive onOpen unchanged, so which tab they open is decided inside
        // those composables.
        0 -> DailyHymnSection(onOpen)
        1 -> BooksScreen.booksScreen(onOpen)
        // The click lambda is remembered with onOpen as its key, so each recomposition passes the
        // same instance until a different onOpen arrives.
        2 -> { val open = remember(onOpen) { { onOpen(GroupTab.Events) } }
            AppScreens.TitledSection(GroupTab.Events.icon, ChurchTheme.sheetColor(), GroupTab.Events.title,
                Localizer.localized("Кто идёт — видно сразу", "See who's coming at a glance"), onClick = open)
        }
        3 -> { val open = remember(onOpen) { { onOpen(GroupTab.Forms) } }
            AppScreens.TitledSection(GroupTab.Forms.icon, ChurchTheme.navyColor(), GroupTab.Forms.title,
                Localizer.localized("Заполнить и подписать", "Fill out and sign"), onClick = open)
        }
        4 -> { val open = remember(onOpen) { { onOpen(GroupTab.Media) } }
            AppScreens.TitledSection(GroupTab.Media.icon, ChurchTheme.accentColor(), GroupTab.Media.title,
                Localizer.localized("Всё, чем делилась группа", "Everything the group has shared"), onClick = open)
        }
        5 -> { val open = remember(onOpen) { { onOpen(GroupTab.Polls) } }
            AppScreens.TitledSection(GroupTab.Polls.icon, ChurchTheme.inkColor(), GroupTab.Polls.title,
                Localizer.localized("Решаем вместе", "Decide together"), onClick = open)
        }
        else -> { val open = remember(onOpen) { { onOpen(GroupTab.Prayers) } }
            // Every index outside 0..5, negatives included, lands here, so an out-of-range index
            // still shows the prayers section instead of nothing.
            AppScreens.TitledSection(GroupTab.Prayers.icon, ChurchTheme.navyColor(), GroupTab.Prayers.title,
                Localizer.localized("Нужды группы", "The group's requests"), onClick = open)
        }
    }
}
