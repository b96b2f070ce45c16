package app.pages

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.feed2.EventKind
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.HomeCardStore
import com.bribero.church.data.Localizer
import kotlinx.coroutines.CoroutineScope

/**
 * A list of Home cards or Church Life tabs (job 143): a tap opens the card's edit sheet, the
 * arrows (Home managers only) move it and save the new order for everyone.
 */
@Composable
fun CardOrderSection(
    cards: MutableState<List<String>>, canHome: Boolean, scope: CoroutineScope, repository: ChurchRepository,
    canPage: Boolean, routeStack: RouteStack, other: MutableState<List<String>>, error: MutableState<String?>,
    editingKey: MutableState<String?>, isTabs: Boolean,
) {
    val list = cards.value
    // The first commit's ItemMoveAction moves a row and saves the order (HomePageUi.updateOrder):
    // modes 0 and 1 up and down for the Home cards, 2 and 3 for the Church Life tabs.
    val up = if (isTabs) 2 else 0
    Column {
        list.forEachIndexed { i, key ->
            val fallback = if (isTabs) HomePageUi.titleFor(key.removePrefix("together."))
            else EventKind.entries.firstOrNull { it.key == key }?.let(HomePageUi::titleOf) ?: key
            val hidden = HomeCardStore.isHidden(key)
            HomePageUi.SettingRow(
                content = null, title = HomeCardStore.title(key) ?: fallback,
                subtitle = if (hidden) Localizer.localized("Скрыто", "Hidden") else "",
                checked = hidden, enabled = canHome, showDivider = i > 0, showBadge = i < list.lastIndex,
                onClick = { ItemMoveAction(i, cards, scope, other, repository, error, up).invoke() },
                onLongClick = { ItemMoveAction(i, cards, scope, other, repository, error, up + 1).invoke() },
                onToggle = { if (canHome || canPage) editingKey.value = key },
            )
        }
    }
}
