package home

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.feed.ChurchLifeScreen
import com.bribero.church.FmcApplication
import app.youth.ChurchViewModel
import app.youth.ScreenFocusStates
import com.bribero.church.data.Destinations

/**
 * The one place that maps a section key of [Destinations] (a Home door, a link) to its screen.
 * A section whose screen is not in the build yet shows nothing; its area plugs its screen in here.
 */
@Composable
fun SectionHost(section: String, churchViewModel: ChurchViewModel, focusStates: ScreenFocusStates) {
    val groupId = Destinations.groupId(section)
    if (groupId != null) {
        // A group's page (group:<id>) comes with the groups area.
        return
    }
    when (section) {
        Destinations.HOME -> Unit
        Destinations.SERMONS -> Unit
        Destinations.POSTS -> ChurchLifeScreen(LocalContext.current.applicationContext as FmcApplication)
        Destinations.PSALMS -> Unit
        Destinations.LIVE_ACTIVITY -> Unit
        // Church Life (door, fmc://churchlife, post links): its posts tab for now.
        Destinations.TOGETHER -> ChurchLifeScreen(LocalContext.current.applicationContext as FmcApplication)
        Destinations.EVENTS -> Unit
        Destinations.SERVING -> app.serving.ServingRolesScreen(LocalContext.current.applicationContext as FmcApplication)
        Destinations.GROUPS -> Unit
        Destinations.MEMBERS -> Unit
        Destinations.DIRECTORY -> Unit
        Destinations.FORMS -> app.church.ui3.FormsScreen(LocalContext.current.applicationContext as FmcApplication)
        Destinations.PRAYER -> Unit
        Destinations.CONTACTS -> Unit
        Destinations.HELP -> Unit
        Destinations.GIVING -> Unit
        Destinations.YOUTH_FEED -> Unit
        Destinations.YOUTH_LIFE -> Unit
        else -> Unit
    }
}
