package app.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.protobuf.a0_2
import app.feed2.EventKind
import app.ui.ScreenHeader
import com.bribero.church.data.AccessRules
import com.bribero.church.data.HomeCardStore
import com.bribero.church.data.Localizer
import com.bribero.church.data.Permission2
import util.rememberChurchRepository

/**
 * Manage church's Home cards destination (job 143): the Home page's layout, its cards and the
 * Church Life tabs, each opening its edit sheet, as on Manage church's own page.
 */
@Composable
fun HomeCardsScreen(routeStack: RouteStack) {
    val repository = rememberChurchRepository()
    val scope = rememberCoroutineScope()
    val canHome = AccessRules.rules.can("home", Permission2.Manage)
    val canPage = AccessRules.rules.pages != null
    val cards = remember { mutableStateOf(HomeCardStore.ordered(EventKind.entries.map { it.key })) }
    val tabs = remember { mutableStateOf(HomeCardStore.ordered(HomePageUi.tabIds.map { "together.$it" })) }
    val error = remember { mutableStateOf<String?>(null) }
    val editingKey = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) { HomeCardStore.refresh() }
    val stored = HomeCardStore.cards
    LaunchedEffect(stored) {
        cards.value = HomeCardStore.ordered(EventKind.entries.map { it.key })
        tabs.value = HomeCardStore.ordered(HomePageUi.tabIds.map { "together.$it" })
    }
    Column(Modifier.fillMaxSize()) {
        ScreenHeader(Localizer.localized("Карточки главной", "Home page cards"), routeStack::pop)
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 18.dp).padding(bottom = 48.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            if (canHome) {
                a0_2.n(Localizer.localized("Главная — вид", "Home page — layout")) {
                    HomeLayoutPicker(HomeCardStore.layout, scope, repository, error)
                }
            }
            a0_2.n(Localizer.localized("Главная — карточки", "Home page — cards")) {
                CardOrderSection(cards, canHome, scope, repository, canPage, routeStack, tabs, error, editingKey, isTabs = false)
            }
            a0_2.n(Localizer.localized("Жизнь церкви — вкладки", "Church Life — tabs")) {
                CardOrderSection(tabs, canHome, scope, repository, canPage, routeStack, cards, error, editingKey, isTabs = true)
            }
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
    }
    editingKey.value?.let { key ->
        val kind = EventKind.entries.firstOrNull { it.key == key }
        if (kind != null) CardEditSheet(kind) { editingKey.value = null }
        else if (key.startsWith("together.")) TabEditSheet(key, HomePageUi.titleFor(key.removePrefix("together."))) { editingKey.value = null }
    }
}
