package home

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import app.feed.ChurchLifeScreen
import com.bribero.church.FmcApplication
import app.assistant.HelpPage
import app.home.MainTab
import app.donate.GivingPage
import app.youth.ChurchViewModel
import app.youth.ScreenFocusStates
import app.pages.HomePageUi
import com.bribero.church.data.Destinations
import com.bribero.church.data.HomeCardStore
import com.bribero.church.data.SessionState

/**
 * The one place that maps a section key of [Destinations] (a Home door, a link) to its screen.
 * A section whose screen is not in the build yet shows nothing; its area plugs its screen in here.
 */
@Composable
fun SectionHost(section: String, churchViewModel: ChurchViewModel, focusStates: ScreenFocusStates, user: SessionState) {
    val groupId = Destinations.groupId(section)
    if (groupId != null) {
        // A group's page (group:<id>) comes with the groups area.
        return
    }
    when (section) {
        Destinations.HOME -> Unit
        Destinations.SERMONS -> app.youth.SermonsPage(churchViewModel, focusStates.sermonFocus) { focusStates.detail.value = null }
        Destinations.POSTS -> ChurchLifeScreen(LocalContext.current.applicationContext as FmcApplication, churchViewModel, focusStates.linkFocus)
        Destinations.PSALMS -> Unit
        Destinations.LIVE_ACTIVITY -> Unit
        // Church Life (door, fmc://churchlife, post, photo and member links): its tabs, the posts tab first.
        Destinations.TOGETHER -> ChurchLifeTabs(churchViewModel, focusStates, user)
        Destinations.EVENTS -> app.youth.EventsPage(churchViewModel, focus = focusStates.linkFocus)
        Destinations.SERVING -> app.serving.ServingRolesScreen(LocalContext.current.applicationContext as FmcApplication)
        Destinations.GROUPS -> Unit
        // The member directory (a door) is the Groups tab's Members list.
        Destinations.MEMBERS, Destinations.DIRECTORY -> LaunchedEffect(section) { focusStates.detail.value = null; focusStates.page.value = MainTab.Groups }
        Destinations.FORMS -> app.church.ui3.FormsScreen(LocalContext.current.applicationContext as FmcApplication)
        Destinations.PRAYER -> app.youth.PrayerPage(churchViewModel)
        Destinations.CONTACTS -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) { app.ui4.ChurchContacts(churchViewModel) }
        Destinations.HELP -> HelpPage(churchViewModel.session, user.isAdmin, onOpenTab = { tab ->
            focusStates.detail.value = null
            focusStates.page.value = when (tab) {
                "me" -> MainTab.Settings
                "bible" -> MainTab.Bible
                "psalms" -> MainTab.Psalms
                "groups" -> MainTab.Groups
                else -> MainTab.Home
            }
        }, onDismiss = { focusStates.detail.value = null })
        Destinations.GIVING -> GivingPage()
        Destinations.YOUTH_FEED -> app.ui8.YouthPage(user)
        Destinations.YOUTH_LIFE -> Unit
        else -> Unit
    }
}

/**
 * Church Life's tabs (posts, events, prayer, sermons, forms) as Manage church leaves them: shown,
 * ordered and titled by HomeCardStore.churchLifeTabs; each tab is its section's own screen.
 */
@Composable
private fun ChurchLifeTabs(churchViewModel: ChurchViewModel, focusStates: ScreenFocusStates, user: SessionState) {
    val tabs = HomeCardStore.churchLifeTabs(HomePageUi.tabIds.map { it to HomePageUi.titleFor(it) })
    var tab by rememberSaveable { mutableStateOf(Destinations.POSTS) }
    // A post, photo or member link opens on the posts tab.
    LaunchedEffect(focusStates.linkFocus.value) { if (focusStates.linkFocus.value != null) tab = Destinations.POSTS }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            tabs.forEach { (id, title) -> FilterChip(tab == id, { tab = id }, { Text(title) }, Modifier.padding(end = 6.dp)) }
        }
        Box(Modifier.weight(1f)) { SectionHost(tab, churchViewModel, focusStates, user) }
    }
}
