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
    fun move(from: Int, to: Int) {
        val next = list.toMutableList().apply { add(to, removeAt(from)) }
        // updateOrder's first list is the Home cards, its second the tabs.
        if (isTabs) HomePageUi.updateOrder(scope, other, cards, repository, error, next, isA = false)
        else HomePageUi.updateOrder(scope, cards, other, repository, error, next, isA = true)
    }
    Column {
        list.forEachIndexed { i, key ->
            val fallback = if (isTabs) HomePageUi.titleFor(key.removePrefix("together."))
            else EventKind.entries.firstOrNull { it.key == key }?.let(HomePageUi::titleOf) ?: key
            val hidden = HomeCardStore.isHidden(key)
            HomePageUi.SettingRow(
                content = null, title = HomeCardStore.title(key) ?: fallback,
                subtitle = if (hidden) Localizer.localized("Скрыто", "Hidden") else "",
                checked = hidden, enabled = canHome, showDivider = i > 0, showBadge = i < list.lastIndex,
                onClick = { move(i, i - 1) }, onLongClick = { move(i, i + 1) },
                onToggle = { if (canHome || canPage) editingKey.value = key },
            )
        }
    }
}
