@file:JvmName("AppScreensKt")

package app.ui4

import android.content.Context
import kotlinx.coroutines.launch
import android.widget.Toast
import android.content.Intent
import android.content.ClipboardManager
import android.content.ClipData
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.bribero.church.data.homeCardImageUrl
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
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.feed.ForegroundPoller
import app.feed.MembersContent
import app.youth.HomeViewModel
import app.home2.SermonCard
import app.feed2.createPostSummary
import com.bribero.church.data.youthPhotoUrl
import app.youth.ChurchViewModel
import app.youth.FocusedSermon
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
    // Leaving a page takes its error along, so the next page does not show it.
    LaunchedEffect(tab, focusStates.detail.value) { churchViewModel.state.value = churchViewModel.state.value.copy(error = null) }
    Box(Modifier.fillMaxSize().padding(padding)) {
        when (tab) {
            MainTab.Settings -> MeScreen(churchViewModel, user, uiState) { focusStates.page.value = MainTab.Groups }
            MainTab.Home -> {
                val open = focusStates.detail.value as? OpenSection
                if (open != null) SectionHost(open.key, churchViewModel, focusStates, user) else HomeDoorsPage(churchViewModel, focusStates)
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

/**
 * The Home doors the member may see, in the church's order, each opening its section, with the
 * mini-feeds (next event, latest sermon, serving needs, latest youth post) on their doors and who
 * is live now above them.
 */
@Composable
private fun HomeDoorsPage(churchViewModel: ChurchViewModel, focusStates: ScreenFocusStates) {
    val doors = HomeCardStore.ordered(AccessRules.homeDoorKeys(HomeDoors)).filterNot(HomeCardStore::isHidden)
        // The saved Alphabetical sort orders the doors by title, TitleComparator's rule on the door page.
        .let { keys -> if (HomeCardStore.layout.sort == "alphabetical") keys.sortedBy { (HomeCardStore.title(it) ?: sectionTitle(it)).lowercase(java.util.Locale.ROOT) } else keys }
    val homeVm: HomeViewModel = viewModel()
    val canSeeYouth = Destinations.YOUTH_FEED in doors
    LaunchedEffect(canSeeYouth) { homeVm.load(canSeeYouth) }
    val context = LocalContext.current
    val repository = (context.applicationContext as FmcApplication).api
    // The live list is refreshed while Home is on screen (at most every 40 s).
    LaunchedEffect(Unit) { ForegroundPoller(repository) }
    Box(Modifier.fillMaxSize()) {
        LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // A person in the live list opens as their member link does (their page on Church Life).
            item { MembersContent(onOpenProfile = { handleNavigationEvent(Member2(it.id), churchViewModel, context, focusStates) }, onClosePreview = {}) }
            items(doors) { key ->
                Card(Modifier.fillMaxWidth().clickable { focusStates.detail.value = OpenSection(key) }) {
                    Box {
                        // The card's own picture (set in Manage church) lies under its text, its version busting the cache.
                        HomeCardStore.art[key]?.takeIf { it > 0 }?.let { version ->
                            AsyncImage(repository.homeCardImageUrl(key, version), null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
                        }
                        Column(Modifier.padding(20.dp)) {
                            Text(HomeCardStore.title(key) ?: sectionTitle(key), style = MaterialTheme.typography.titleMedium)
                            HomeCardStore.blurb(key)?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                            DoorMiniFeed(key, homeVm)
                        }
                    }
                }
            }
            // The latest sermon's media card, under the church's pinned cover.
            homeVm.latestSermon.value?.takeIf { Destinations.SERMONS in doors }?.let { sermon ->
                item(key = "sermon-${sermon.id}") {
                    val playing = androidx.compose.runtime.remember(sermon.id) { mutableStateOf(false) }
                    SermonCard(sermon, playing.value, { playing.value = true }, null)
                }
            }
        }
    }
}

/** A door's mini-feed: what is new behind it, from the Home view model; nothing while unknown. */
@Composable
private fun DoorMiniFeed(key: String, homeVm: HomeViewModel) {
    val api = (LocalContext.current.applicationContext as FmcApplication).api
    val lines: Pair<String, String>? = when (key) {
        Destinations.EVENTS -> homeVm.nextEvent.value?.let { event ->
            val at = java.time.Instant.ofEpochMilli(event.atMillis).atZone(java.time.ZoneId.systemDefault())
            val day = at.toLocalDate().toString() + " " + String.format("%02d:%02d", at.hour, at.minute)
            Localizer.localized("Далее", "Up next") + ": " + event.title to listOf(day, event.place).filter { it.isNotEmpty() }.joinToString(" · ")
        }
        Destinations.SERMONS -> homeVm.latestSermon.value?.let { sermon ->
            Localizer.localized("Новая проповедь", "Newest sermon") + ": " + sermon.title to
                listOf(sermon.preachedOn.take(10), sermon.speaker).filter { it.isNotEmpty() }.joinToString(" · ")
        }
        // A role is open while the member has no status on it.
        Destinations.SERVING -> homeVm.servingOpportunities.value.filter { it.myStatus.isEmpty() }.takeIf { it.isNotEmpty() }?.let { open ->
            Localizer.localized("Нужна помощь", "Help wanted") + ": " + open.take(2).joinToString(" · ") { it.title } to
                Localizer.localized("открытых мест: ${open.size}", "${open.size} open " + if (open.size == 1) "role" else "roles")
        }
        // The first commit's post summary: the body's first line (a photo alone "Shared a photo") and how long ago.
        Destinations.YOUTH_FEED -> homeVm.latestYouthPost.value?.let { post ->
            val at = with(app.widget.AppUtils) { post.createdAt.parseTimestamp() } ?: return@let null
            val summary = createPostSummary(post.id, post.author, post.authorId, post.authorAvatarVersion, post.body,
                post.photos.firstOrNull()?.let { api.youthPhotoUrl(post.id, it.id) }, java.time.Instant.ofEpochMilli(at), java.time.ZonedDateTime.now())
            post.author + ": " + summary.headline to summary.meta.orEmpty()
        }
        else -> null
    }
    lines ?: return
    Text(lines.first, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(top = 8.dp))
    if (lines.second.isNotEmpty()) Text(lines.second, style = MaterialTheme.typography.bodySmall)
}

/**
 * Routes an fmc:// link (from MainActivity's intentState: a notification, widget or browser) to
 * its tab or section. A link's open details are dropped first, so the link's screen is on top; the
 * item a link names (a sermon, post, photo, member or event) is kept for the screen that opens it.
 */
fun handleNavigationEvent(event: UrlScheme, churchViewModel: ChurchViewModel, context: Context, focusStates: ScreenFocusStates) {
    val section: String? = when (event) {
        is Sermons -> Destinations.SERMONS
        is AnnouncementRoute, is LinkRoute -> Destinations.EVENTS
        is MentionRoute, is PostThread, is Photo, is Member2 -> Destinations.TOGETHER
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
    if (event is Sermons) focusStates.sermonFocus.value = event.id?.let(::FocusedSermon)
    if (event is PostThread || event is Photo || event is Member2 || event is AnnouncementRoute) focusStates.linkFocus.value = event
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

/**
 * Glance's `Row(modifier, horizontalAlignment, verticalAlignment, content)` as the widget code calls it
 * (alignments as their Int values 0 start/top, 1 center, 2 end/bottom; composer, `$changed`, default mask).
 */
fun ThemedBox(modifier: androidx.glance.GlanceModifier?, horizontal: Int, vertical: Int, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
    Z.withComposer(composer) {
        val h = if (default and 2 != 0) 0 else horizontal
        val v = if (default and 4 != 0) 0 else vertical
        androidx.glance.layout.Row(
            if (default and 1 != 0) androidx.glance.GlanceModifier else modifier ?: androidx.glance.GlanceModifier,
            listOf(androidx.glance.layout.Alignment.Start, androidx.glance.layout.Alignment.CenterHorizontally, androidx.glance.layout.Alignment.End)[h],
            listOf(androidx.glance.layout.Alignment.Top, androidx.glance.layout.Alignment.CenterVertically, androidx.glance.layout.Alignment.Bottom)[v],
            Z.asContent1<androidx.glance.layout.RowScope>(content),
        )
    }

/**
 * The posts list's empty notice for [filter]: "nothing found" while [searching], else the filter's
 * own line; with [compact] it sits tighter (default mask bit n: parameter n takes its default,
 * searching and compact false).
 */
fun EmptyState(filter: com.bribero.church.data.PostFilter, searching: Boolean, compact: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
    Z.withComposer(composer) {
        val isSearching = default and 2 == 0 && searching
        val isCompact = default and 4 == 0 && compact
        val text = when {
            isSearching -> com.bribero.church.data.Localizer.localized("Ничего не найдено", "Nothing found")
            filter == com.bribero.church.data.PostFilter.All -> com.bribero.church.data.Localizer.localized("Пока нет записей", "No posts yet")
            else -> com.bribero.church.data.Localizer.localized("Нет записей: ", "No posts: ") + filter.label
        }
        Text(
            text,
            Modifier.fillMaxWidth().padding(if (isCompact) 12.dp else 32.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        )
    }

/**
 * One sermon's row: its title, then the speaker and the day it was preached; a tap opens its video.
 * [compact] drops the speaker line's padding to a list's tighter spacing.
 */
fun SermonItem(sermon: com.bribero.church.data.Sermon, compact: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
    Z.withComposer(composer) {
        val context = androidx.compose.ui.platform.LocalContext.current
        Column(
            Modifier.fillMaxWidth()
                .clickable(enabled = sermon.videoUrl.isNotBlank()) { openSermonVideo(context, sermon) }
                .padding(horizontal = 16.dp, vertical = if (compact) 6.dp else 12.dp),
        ) {
            Text(sermon.title, style = MaterialTheme.typography.titleMedium)
            Text(
                listOf(sermon.speaker, sermon.preachedOn).filter { it.isNotBlank() }.joinToString(" · "),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

/** Writes [value] into [state] (R8's outline of `state.value = value` for a Boolean state). */
fun assignBoolean(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Writes [value] into [state] (the value comes first here). */
fun assignInt(value: Int, state: androidx.compose.runtime.MutableState<Int>) {
    state.value = value
}

/**
 * A form's open or template switch (the forms menu's ToggleFormAction): launches the first commit's
 * UpdateFormAction in [scope] with [active] and [template] as given (null leaves that flag; [mask]
 * is the shrunk call's default mask: 64 when active was left out, 128 when template was).
 */
fun launchSubmitEffect(
    scope: kotlinx.coroutines.CoroutineScope,
    repository: com.bribero.church.data.ChurchRepository,
    form: com.bribero.church.data.GroupForm,
    haptics: app.theme.ApprovalListener,
    onUpdated: (com.bribero.church.data.GroupForm) -> Unit,
    error: androidx.compose.runtime.MutableState<String?>,
    active: Boolean?,
    template: Boolean?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
): kotlinx.coroutines.Job = scope.launch {
    app.church.ui3.UpdateFormAction(repository, form, active, template, haptics, onUpdated, error).update()
}
