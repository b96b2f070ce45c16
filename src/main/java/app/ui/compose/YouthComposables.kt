/*
 * Holds Compose screens and helpers in the companion object: a section-settings editor, a padded
 * event card, a Glance home-screen verse widget and the youth feed screen, plus non-UI helpers for
 * executor tasks, Cache-Control parsing and an item-height average. The youth screen keeps its UI
 * state in remembered holders, reads the view model's state flow and recomputes the
 * upcoming-events list and the post sections only when their inputs change. The saved tab and wall
 * sort are read from shared preferences. The open sheet is chosen by `composerTab`, `commentsPost`
 * and `membersOpen`, and each sheet's dismiss callback resets the holder that opened it.
 */
package app.ui.compose

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.Column as GlanceColumn
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.data.rememberRepository
import app.dispatch.Navigator
import app.ui.common.CommentsSheet
import app.ui.common.EventCard
import app.ui.common.ListScreen
import app.ui.common.MembersSheet
import app.ui.common.NewEventSheet
import app.ui.common.NewPollSheet
import app.ui.common.RequestDialog
import app.ui.common.loadSectionSettings
import app.ui.common.openProfile
import app.ui.common.saveSectionSettings
import app.ui.common.sectionSettingsItems
import app.ui.dialog.DialogRequest
import app.ui.theme.backgroundBrush
import app.ui.theme.borderColor
import app.ui.theme.rememberNotifier
import app.ui.youth.PhotoViewer
import app.ui.youth.PostSection
import app.ui.youth.ScrollToTopButton
import app.ui.youth.YouthFeedBody
import app.ui.youth.YouthTab
import app.ui.youth.accentColor
import app.ui.youth.fadeHighlight
import app.ui.youth.onAccentColor
import app.util.parseTimestamp
import app.widget.WidgetVerseBody
import app.widget.openLinkAction
import app.youth.YouthHolder
import app.youth.YouthViewModel
import com.bribero.church.R
import com.bribero.church.data.Access
import com.bribero.church.data.AccessLevel
import com.bribero.church.data.AppLanguage
import com.bribero.church.data.Localization
import com.bribero.church.data.SectionSettings
import com.bribero.church.data.WidgetVerse
import com.bribero.church.data.YouthEvent
import com.bribero.church.data.YouthPost
import com.bribero.church.data.YouthWallSort
import com.google.android.gms.tasks.Task
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import kotlinx.coroutines.launch
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import okhttp3.CacheControl
import okhttp3.Headers
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import l6.e
import l6.g
import Z.k
import V.n
import V.r
import V.l
import Z.l
import Z0.l
import x.n

// The rest of YouthComposables' companion: the class and its members that compile stand in
// YouthComposablesCore.kt (in the build).
abstract class YouthComposables {
    companion object {

        @Composable
        @JvmStatic
        fun SectionSettingsScreen(nav: Navigator, key: String) {
            val repository = rememberRepository()
            val scope = rememberCoroutineScope()
            val notifier = rememberNotifier()
            val settings = remember { mutableStateOf<SectionSettings?>(null) }
            val title = remember { mutableStateOf("") }
            val subtitle = remember { mutableStateOf("") }
            val extras = remember { mutableStateListOf<String>() }
            val dialog = remember { mutableStateOf<DialogRequest?>(null) }
            val saving = remember { mutableStateOf(false) }
            val error = remember { mutableStateOf<String?>(null) }
            // Keyed on `key`, so opening another section reloads all holders; until the load fills
            // `settings`, `current` is null and saving stays off.
            LaunchedEffect(key) {
                loadSectionSettings(repository, key, extras, settings, title, subtitle, error)
            }
            val current = settings.value
            // Saving needs loaded settings and no save in flight, plus either the section's own
            // edit right or Manage access on "home"; any failing condition hides both the icon and
            // the callback.
            val canSave = current != null && !saving.value &&
                (current.canEditSettings || Access.can("home", AccessLevel.Manage))
            val name = current?.name ?: ""
            val actionIcon = if (canSave) D5.E_2.i() else null
            val actionLabel = Localization.localized("Сохранить", "Save")
            val onSave: (() -> Unit)? = if (canSave) {
                {
                    // `saving` goes true before the suspend call, which recomputes `canSave` to
                    // false, so a second tap cannot start a parallel save; it is reset only after
                    // `saveSectionSettings` returns.
                    scope.launch {
                        saving.value = true
                        saveSectionSettings(
                            repository, settings.value, title.value, subtitle.value, extras, notifier, nav, error
                        )
                        saving.value = false
                    }
                }
            } else {
                null
            }
            ListScreen(name, nav, actionIcon, actionLabel, onSave) {
                sectionSettingsItems(current, extras, error, title, subtitle, dialog)
            }
            // Drawn after the list so the dialog appears over it; the dismiss lambda clears the
            // request, which removes the dialog on the next recomposition.
            val request = dialog.value
            if (request != null) {
                RequestDialog(request) { dialog.value = null }
            }
        }

        @Composable
        @JvmStatic
        fun EventItem(event: YouthEvent, viewModel: YouthViewModel, highlighted: Boolean, wide: Boolean = false) {
            Box(Modifier.padding(horizontal = if (wide) 16.dp else 10.dp)) {
                EventCard(
                    event,
                    highlighted || event.mine,
                    viewModel::avatarUrl,
                    { viewModel.toggleGoing(event) },
                    { viewModel.openEvent(event) },
                    wide
                )
            }
        }

        @Composable
        @JvmStatic
        fun BibleWidget(context: Context, verse: WidgetVerse?) {
            val link = verse?.link ?: "northgate://bible"
            GlanceColumn(
                modifier = GlanceModifier
                    .fillMaxSize()
                    .background(ImageProvider(R.drawable.widget_surface))
                    .padding(horizontal = 16.dp, vertical = 14.dp)
                    .clickable(openLinkAction(context, link))
            ) {
                WidgetVerseBody(verse)
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun YouthScreen(youth: YouthHolder, onClose: () -> Unit) {
            val viewModel = youth.viewModel.value
            val state = viewModel.state.collectAsState()
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            val listState = rememberLazyListState()
            val highlight = remember { mutableStateOf<Int?>(null) }
            // Re-runs each time the highlighted index changes, so every new highlight starts its
            // own fade.
            LaunchedEffect(highlight.value) {
                fadeHighlight(highlight)
            }
            // Mode 0 is private mode; the same preferences object goes to `YouthFeedBody`, which
            // also receives the tab and sort holders.
            val preferences = remember { context.getSharedPreferences("fmc-youth", 0) }
            val canManageFeed = Access.can("youthFeed", AccessLevel.Manage)
            val canManageForms = Access.can("forms", AccessLevel.Manage) || Access.can("youthLife", AccessLevel.Manage)
            val tab = remember {
                // A missing or unknown saved tab key falls back to Posts; the wall sort below
                // falls back to Newest in the same way.
                val saved = preferences.getString("youthFeed.tab", null)
                mutableStateOf(YouthTab.entries.firstOrNull { it.key == saved } ?: YouthTab.Posts)
            }
            val sort = remember {
                mutableStateOf(
                    YouthWallSort.entries.firstOrNull { it.key == preferences.getString("youthWallSort", null) }
                        ?: YouthWallSort.Newest
                )
            }
            val searching = remember { mutableStateOf(false) }
            val search = remember { mutableStateOf("") }
            val refreshing = remember { mutableStateOf(false) }
            val composerTab = remember { mutableStateOf<YouthTab?>(null) }
            val membersOpen = remember { mutableStateOf(false) }
            val photoUrl = remember { mutableStateOf<String?>(null) }
            val pendingPrayer = remember { mutableStateOf<String?>(null) }
            val prayerSentAt = remember { mutableLongStateOf(0L) }

            // Back is intercepted only while a photo is open or search is active; an open photo is
            // closed first, and only a later back press leaves search and clears the query.
            BackHandler(enabled = photoUrl.value != null || searching.value) {
                if (photoUrl.value != null) {
                    photoUrl.value = null
                } else {
                    searching.value = false
                    search.value = ""
                }
            }
            // Keyed on Unit, so the initial load runs once per entry into composition, not on each
            // recomposition.
            LaunchedEffect(Unit) {
                viewModel.load()
            }
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            // Refreshes on every ON_RESUME; the observer is removed on dispose or when the
            // lifecycle owner changes, so it never outlives the screen.
            DisposableEffect(lifecycle) {
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) viewModel.refresh()
                }
                lifecycle.addObserver(observer)
                onDispose { lifecycle.removeObserver(observer) }
            }
            // Keyed on the message value: each new non-null message shows one toast, and the view
            // model is then asked to clear it.
            LaunchedEffect(state.value.message) {
                val message = state.value.message ?: return@LaunchedEffect
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                viewModel.clearMessage()
            }

            // Read on each recomposition, but the filter below only uses it when the events list
            // changes, because `remember` is keyed on events alone.
            val now = System.currentTimeMillis()
            val upcoming = remember(state.value.events) {
                // Drops events whose start cannot be parsed and those already over, then orders
                // the rest by start ascending; e.g. a start at 18:00 with no end counts until
                // 21:00, so at 20:00 it stays in the list.
                state.value.events.mapNotNull { event ->
                    val start = parseTimestamp(event.startsAt)
                    if (start != null) {
                        // Events without an end time are treated as lasting three hours.
                        val end = event.endsAt?.let { parseTimestamp(it) } ?: (start + 10800000L)
                        if (end > now) event to start else null
                    } else {
                        null
                    }
                }.sortedWith(compareBy { it.second }).map { it.first }
            }
            val sections = remember(state.value.posts, search.value, sort.value) {
                postSections(state.value.posts, search.value, sort.value)
            }

            val backgroundColor = MaterialTheme.colorScheme.background
            val topInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
            val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            Box(Modifier.fillMaxSize().background(backgroundBrush())) {
                // `refreshing` stays true until `reload` returns, which keeps the spinner shown
                // for the whole reload; the top padding leaves room for the 56dp top bar drawn
                // over the feed.
                PullToRefreshBox(
                    isRefreshing = refreshing.value,
                    onRefresh = {
                        scope.launch {
                            refreshing.value = true
                            viewModel.reload()
                            refreshing.value = false
                        }
                    },
                    modifier = Modifier.padding(top = topInset + 56.dp)
                ) {
                    YouthFeedBody(
                        bottomInset, backgroundColor, state, searching, search, membersOpen, tab, highlight,
                        pendingPrayer, composerTab, sort, photoUrl, prayerSentAt, context, preferences, scope,
                        viewModel, upcoming, sections, listState, canManageFeed, canManageForms
                    )
                }
                // Drawn after the feed in the same Box so it sits on top; turning search off also
                // clears the query so the feed is no longer filtered.
                YouthTopBar(topInset, searching.value, onClose) {
                    searching.value = !searching.value
                    if (!searching.value) search.value = ""
                }
                // Each tab except Life gets a FAB icon and label; a null pair hides the button.
                val fab: Pair<ImageVector, String>? = when (tab.value) {
                    YouthTab.Posts -> E2.u_2.k() to Localization.localized("Новый пост", "New post")
                    YouthTab.Events -> D2.M_2.o() to Localization.localized("Новое событие", "New event")
                    YouthTab.Prayers -> a.a_2.v() to Localization.localized("Новая молитва", "New prayer")
                    YouthTab.Polls -> S5.a_2.h() to Localization.localized("Новый опрос", "New poll")
                    YouthTab.Life -> null
                }
                if (fab != null) {
                    val (icon, label) = fab
                    AccentFab(
                        icon,
                        label,
                        Modifier.align(Alignment.BottomEnd).padding(end = 18.dp, bottom = bottomInset + 24.dp)
                    ) {
                        // Storing the current tab opens the matching composer sheet in the `when`
                        // below.
                        composerTab.value = tab.value
                    }
                }
                ScrollToTopButton(
                    listState,
                    Modifier.align(Alignment.BottomCenter).padding(bottom = bottomInset + 28.dp),
                    accentColor(),
                    onAccentColor()
                )
                // Placed last in the Box so the viewer covers the feed, bar and buttons; closing
                // it only clears `photoUrl`.
                val photo = photoUrl.value
                if (photo != null) {
                    PhotoViewer(photo) { photoUrl.value = null }
                }
            }

            // Every sheet closes by resetting `composerTab` to null; Life and null fall to the
            // empty branch, so no sheet is shown.
            when (composerTab.value) {
                YouthTab.Posts -> NewPostSheet({ composerTab.value = null }, viewModel::post)
                YouthTab.Prayers -> NewPrayerSheet({ composerTab.value = null }) { text ->
                    viewModel.addPrayer(text)
                    // Records the sent text and the send time before the sheet closes; both
                    // holders are also passed to `YouthFeedBody`.
                    pendingPrayer.value = text
                    prayerSentAt.longValue = System.currentTimeMillis()
                }
                YouthTab.Events -> NewEventSheet({ composerTab.value = null }, viewModel::addEvent)
                YouthTab.Polls -> NewPollSheet({ composerTab.value = null }, viewModel::addPoll)
                else -> {}
            }

            val commentsPost = state.value.commentsPost
            // Shown whenever the state names a post for comments; tapping a comment photo resolves
            // its URL through the view model and opens the shared photo viewer.
            if (commentsPost != null) {
                CommentsSheet(
                    commentsPost,
                    state.value.comments,
                    state.value.commentsLoading,
                    canManageFeed,
                    viewModel::commentPhotoUrl,
                    viewModel::avatarUrl,
                    { text, photos -> viewModel.addComment(commentsPost, text, photos) },
                    { comment -> viewModel.deleteComment(commentsPost, comment) },
                    { commentId, index -> photoUrl.value = viewModel.commentPhotoUrl(commentId, index) },
                    viewModel::closeComments,
                    0L
                )
            }
            if (membersOpen.value) {
                MembersSheet(
                    state.value.members,
                    viewModel::avatarUrl,
                    { member ->
                        membersOpen.value = false
                        // The sheet is closed before the profile opens, so coming back shows the
                        // feed without the members list.
                        openProfile(context, member)
                    },
                    { membersOpen.value = false }
                )
            }
        }

        /**
         * Filters posts by a case-insensitive search of body and author, sorts them by the chosen
         * order, then splits them into sections; a blank or whitespace-only query keeps every
         * post.
         */
        private fun postSections(posts: List<YouthPost>, search: String, sort: YouthWallSort): List<PostSection> {
            val query = search.trim().lowercase(Locale.ROOT)
            var filtered: List<YouthPost> = posts
            if (query.isNotEmpty()) {
                filtered = posts.filter { post ->
                    post.body.lowercase(Locale.ROOT).contains(query) ||
                        post.author.lowercase(Locale.ROOT).contains(query)
                }
            }
            val sorted = when (sort) {
                // Posts with an unparseable `createdAt` sort as time 0, so they land after all
                // dated posts; the sorts are stable, so ties keep their incoming order.
                YouthWallSort.Newest -> filtered.sortedWith(compareByDescending { parseTimestamp(it.createdAt) ?: 0L })
                YouthWallSort.Loved -> filtered.sortedWith(compareByDescending { it.likeCount })
                // Active and Discussed share the same order, most comments first.
                YouthWallSort.Active, YouthWallSort.Discussed -> filtered.sortedWith(compareByDescending { it.commentCount })
            }
            return when {
                sorted.isEmpty() -> emptyList()
                // Any order other than Newest yields one section keyed "all" and titled with the
                // sort's label.
                sort != YouthWallSort.Newest -> listOf(PostSection("all", sort.label, sorted))
                else -> {
                    val zone = ZoneId.systemDefault()
                    val today = LocalDate.now(zone)
                    val locale = if (AppLanguage.isEnglish()) Locale.ENGLISH else Locale.forLanguageTag("ru")
                    // Groups by local calendar day in the device zone; posts without a parseable
                    // date fall under today, and since `groupBy` keeps first-seen order, the day
                    // sections follow the newest-first sort.
                    sorted.groupBy { post ->
                        parseTimestamp(post.createdAt)?.let { Instant.ofEpochMilli(it).atZone(zone).toLocalDate() }
                            ?: today
                    }.map { (day, dayPosts) ->
                        val title = when (day) {
                            today -> Localization.localized("Сегодня", "Today")
                            today.minusDays(1L) -> Localization.localized("Вчера", "Yesterday")
                            else -> day.format(
                                DateTimeFormatter.ofPattern(if (AppLanguage.isEnglish()) "MMMM d" else "d MMMM", locale)
                            )
                        }
                        // The section key is the day's ISO date string, so each day's section key
                        // is unique.
                        PostSection(day.toString(), title, dayPosts)
                    }
                }
            }
        }

        @JvmStatic
        fun executeTask(executor: Executor, calls: Callable<*>): t4.o_2<Any?> {
            V3.r_2.h("Executor must not be null", executor)
            val task = t4.o_2<Any?>()
            val runnable = A4.n_2(task, calls, false, 20)
            executor.execute(runnable)
            return task
        }

        @JvmStatic
        fun completedTask(value: Any?): t4.o_2<Any?> {
            val task = t4.o_2<Any?>()
            task.m(value)
            return task
        }

        @JvmStatic
        fun parseCacheControl(
            headers: Headers
        ): CacheControl {
            var noCache = false
            var noStore = false
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false

            var headerValue: String? = null
            // Only a single Cache-Control header without Pragma may be reused verbatim.
            var canUseHeaderValue = true

            for (i in 0 until headers.size) {
                val name = headers.name(i)
                val value = headers.value(i)
                if (name.equals("Cache-Control", ignoreCase = true)) {
                    if (headerValue == null) {
                        headerValue = value
                    } else {
                        canUseHeaderValue = false
                    }
                } else if (name.equals("Pragma", ignoreCase = true)) {
                    canUseHeaderValue = false
                } else {
                    continue
                }

                var pos = 0
                // Tokenizer: a directive runs up to '=', ',' or ';'; only '=' starts a parameter.
                // For "max-age=60, private" the first pass gives "max-age" with "60" and stops at
                // the comma; the next pass reads an empty directive, which matches nothing, and
                // the third gives "private".
                while (pos < value.length) {
                    var tokenEnd = pos
                    while (tokenEnd < value.length && !"=,;".contains(value[tokenEnd])) {
                        tokenEnd++
                    }
                    val directive = value.substring(pos, tokenEnd).trim()
                    val parameter: String?
                    if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                        var parameterStart = tokenEnd + 1
                        while (parameterStart < value.length &&
                            (value[parameterStart] == ' ' || value[parameterStart] == '\t')
                        ) {
                            parameterStart++
                        }
                        // A quoted parameter runs to the closing quote, or to the end when no
                        // quote closes it; `pos` then moves past the quote, so a following comma
                        // is consumed as an empty directive.
                        if (parameterStart < value.length && value[parameterStart] == '"') {
                            val quotedStart = parameterStart + 1
                            val quotedEnd = value.indexOf('"', quotedStart).let { if (it == -1) value.length else it }
                            parameter = value.substring(quotedStart, quotedEnd)
                            pos = quotedEnd + 1
                        } else {
                            pos = parameterStart
                            while (pos < value.length && !",;".contains(value[pos])) {
                                pos++
                            }
                            // An unquoted parameter ends at ',' or ';' and is trimmed, so
                            // "max-age= 60 ," yields "60".
                            parameter = value.substring(parameterStart, pos).trim()
                        }
                    } else {
                        pos = tokenEnd + 1
                        parameter = null
                    }

                    when {
                        "no-cache".equals(directive, ignoreCase = true) -> noCache = true
                        "no-store".equals(directive, ignoreCase = true) -> noStore = true
                        "max-age".equals(directive, ignoreCase = true) -> maxAgeSeconds = x6.b_2.y(-1, parameter)
                        "s-maxage".equals(directive, ignoreCase = true) -> sMaxAgeSeconds = x6.b_2.y(-1, parameter)
                        "private".equals(directive, ignoreCase = true) -> isPrivate = true
                        "public".equals(directive, ignoreCase = true) -> isPublic = true
                        "must-revalidate".equals(directive, ignoreCase = true) -> mustRevalidate = true
                        "max-stale".equals(directive, ignoreCase = true) -> maxStaleSeconds = x6.b_2.y(Int.MAX_VALUE, parameter)
                        "min-fresh".equals(directive, ignoreCase = true) -> minFreshSeconds = x6.b_2.y(-1, parameter)
                        "only-if-cached".equals(directive, ignoreCase = true) -> onlyIfCached = true
                        "no-transform".equals(directive, ignoreCase = true) -> noTransform = true
                        "immutable".equals(directive, ignoreCase = true) -> immutable = true
                    }
                }
            }
            return CacheControl(
                noCache,
                noStore,
                maxAgeSeconds,
                sMaxAgeSeconds,
                isPrivate,
                isPublic,
                mustRevalidate,
                maxStaleSeconds,
                minFreshSeconds,
                onlyIfCached,
                noTransform,
                immutable,
                if (canUseHeaderValue) headerValue else null
            )
        }

        /** Average size of the visible items plus the spacing between them. */
        @JvmStatic
        fun averageItemHeight(layout: x.m_2): Int {
            // Adds up the `n` of every entry in `layout.k`, divides by the count with integer
            // division and adds `layout.r`; e.g. entries of 100, 120 and 140 give 360 / 3 = 120
            // plus `r`, and 100 and 101 give 100.
            val items = layout.k as List<*>
            var total = 0
            for (i in 0 until items.size) {
                total += (items[i] as x.n_2).n
            }
            return total / items.size + layout.r
        }

    }
}
