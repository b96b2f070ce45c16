package home

import androidx.compose.runtime.Composable
import app.donate.GivingPage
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
        Destinations.POSTS -> Unit
        Destinations.PSALMS -> Unit
        Destinations.LIVE_ACTIVITY -> Unit
        Destinations.TOGETHER -> Unit
        Destinations.EVENTS -> Unit
        Destinations.SERVING -> Unit
        Destinations.GROUPS -> Unit
        Destinations.MEMBERS -> Unit
        Destinations.DIRECTORY -> Unit
        Destinations.FORMS -> Unit
        Destinations.PRAYER -> Unit
        Destinations.CONTACTS -> Unit
        Destinations.HELP -> Unit
        Destinations.GIVING -> GivingPage()
        Destinations.YOUTH_FEED -> Unit
        Destinations.YOUTH_LIFE -> Unit
        else -> Unit
    }
}
