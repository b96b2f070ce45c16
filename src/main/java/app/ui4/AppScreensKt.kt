@file:JvmName("AppScreensKt")

package app.ui4

import android.content.Context
import android.widget.Toast
import android.content.Intent
import android.content.ClipboardManager
import android.content.ClipData
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.MainTab
import app.youth.ChurchViewModel
import app.youth.MainViewModel
import app.youth.OpenSection
import app.youth.ScreenFocusStates
import app.youth.UiState
import com.bribero.church.data.AccessRules
import com.bribero.church.data.AnnouncementRoute
import com.bribero.church.data.Destinations
import com.bribero.church.data.HomeCardStore
import com.bribero.church.data.LinkRoute
import com.bribero.church.data.Localizer
import com.bribero.church.data.Member2
import com.bribero.church.data.MentionRoute
import com.bribero.church.data.OpenRoute
import com.bribero.church.data.Photo
import com.bribero.church.data.PostThread
import com.bribero.church.data.PrayerRoute
import com.bribero.church.data.SessionState
import com.bribero.church.data.Sermons
import com.bribero.church.data.ShareRoute
import com.bribero.church.data.TopicRoute
import com.bribero.church.data.UrlScheme
import com.bribero.church.data.UserRoute
import com.bribero.church.data.VerseReference2
import com.bribero.church.data.WelcomeRoute
import home.SectionHost
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import app.ui7.BibleReader
import com.bribero.church.FmcApplication

/** A verse link (fmc://verse/BOOK/ch/v) waiting for the Bible reader to open it. */
val bibleJump = mutableStateOf<VerseReference2?>(null)

/** The Home doors in their standard order (Destinations keys); page rules and card settings filter and reorder them. */
val HomeDoors: List<String> = listOf(
    Destinations.TOGETHER, Destinations.EVENTS, Destinations.SERMONS, Destinations.PRAYER, Destinations.SERVING,
    Destinations.GIVING, Destinations.MEMBERS, Destinations.FORMS, Destinations.CONTACTS, Destinations.YOUTH_FEED,
    Destinations.HELP,
)

/** A door's name when the church has not titled its card. */
fun sectionTitle(key: String): String = when (key) {
    Destinations.TOGETHER -> Localizer.localized("Жизнь церкви", "Church Life")
    Destinations.EVENTS -> Localizer.localized("События", "Events")
    Destinations.SERMONS -> Localizer.localized("Проповеди", "Sermons")
    Destinations.PRAYER -> Localizer.localized("Молитва", "Prayer")
    Destinations.SERVING -> Localizer.localized("Служение", "Serving")
    Destinations.GIVING -> Localizer.localized("Пожертвования", "Giving")
    Destinations.MEMBERS -> Localizer.localized("Члены церкви", "Members")
    Destinations.FORMS -> Localizer.localized("Формы", "Forms")
    Destinations.CONTACTS -> Localizer.localized("Контакты", "Contacts")
    Destinations.YOUTH_FEED -> Localizer.localized("Молодёжь", "Youth")
    Destinations.HELP -> Localizer.localized("Помощь", "Help")
    else -> key
}

/**
 * The page of the selected bottom tab. A section opened from a Home door (or a link) is shown
 * over the Home tab by the section host.
 */
@Composable
fun PageContent(
    tab: MainTab,
    churchViewModel: ChurchViewModel,
    mainViewModel: MainViewModel,
    user: SessionState,
    uiState: UiState,
    padding: PaddingValues,
    focusStates: ScreenFocusStates,
) {
    Box(Modifier.fillMaxSize().padding(padding)) {
        when (tab) {
            MainTab.Settings -> MeScreen(churchViewModel, user, uiState)
            MainTab.Home -> {
                val open = focusStates.detail.value as? OpenSection
                if (open != null) SectionHost(open.key, churchViewModel, focusStates, user) else HomeDoorsPage(focusStates)
            }
            MainTab.Bible -> BibleReader(
                (LocalContext.current.applicationContext as FmcApplication).notifier, PaddingValues(),
                bibleJump.value?.chapter, { bibleJump.value = null }, bibleJump.value?.book, bibleJump.value?.verse,
            )
            MainTab.Groups -> GroupsPage(churchViewModel, canCreateGroups = user.isAdmin)
            MainTab.Psalms -> app.books.ui.PsalmsPage()
        }
    }
}

/** The Home doors the member may see, in the church's order, each opening its section. */
@Composable
private fun HomeDoorsPage(focusStates: ScreenFocusStates) {
    val doors = HomeCardStore.ordered(AccessRules.homeDoorKeys(HomeDoors)).filterNot(HomeCardStore::isHidden)
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(doors) { key ->
            Card(Modifier.fillMaxWidth().clickable { focusStates.detail.value = OpenSection(key) }) {
                Column(Modifier.padding(20.dp)) {
                    Text(HomeCardStore.title(key) ?: sectionTitle(key), style = MaterialTheme.typography.titleMedium)
                    HomeCardStore.blurb(key)?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                }
            }
        }
    }
}

/**
 * Routes an fmc:// link (from MainActivity's intentState: a notification, widget or browser) to
 * its tab or section. A link's open details are dropped first, so the link's screen is on top.
 */
fun handleNavigationEvent(event: UrlScheme, churchViewModel: ChurchViewModel, context: Context, focusStates: ScreenFocusStates) {
    val section: String? = when (event) {
        is Sermons -> Destinations.SERMONS
        is AnnouncementRoute, is LinkRoute -> Destinations.EVENTS
        is MentionRoute, is PostThread, is Photo -> Destinations.TOGETHER
        is Member2 -> Destinations.MEMBERS
        is TopicRoute -> Destinations.PRAYER
        else -> null
    }
    val tab = when (event) {
        is VerseReference2, is ShareRoute -> MainTab.Bible
        is UserRoute -> MainTab.Psalms
        is PrayerRoute -> MainTab.Groups
        is WelcomeRoute -> MainTab.Settings
        is OpenRoute -> MainTab.Home
        else -> MainTab.Home
    }
    app.youth.reset(churchViewModel, focusStates)
    if (event is VerseReference2) bibleJump.value = event
    focusStates.page.value = tab
    if (section != null) focusStates.detail.value = OpenSection(section)
}

/** Puts [text] on the system clipboard and says so. */
fun copyToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("post", text))
    Toast.makeText(context, Localizer.localized("Скопировано", "Copied"), Toast.LENGTH_SHORT).show()
}

/** Opens the Android share sheet with [text]. */
fun shareText(context: Context, text: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
