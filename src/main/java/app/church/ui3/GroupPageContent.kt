/*
 * Builds the group screen's extra tabs and the pages behind them. GroupPages holds the per-group
 * state that tabs and pages share: the unseen badges, the open page and a progress value.
 * GroupPageContent maps a tab index to one of the private page composables. Most list pages load
 * through PageLists and GroupContentLoader and reload after their own edits. Forms open
 * FormDetailScreen in a full-width dialog. Birthdays are sorted by month and day, starting from
 * today.
 */
package app.church.ui3

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.image.RemoteImage
import app.theme.rememberFeedback
import com.bribero.church.FmcApplication
import com.bribero.church.data.Announcement
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group
import com.bribero.church.data.GroupEvent
import com.bribero.church.data.GroupForm
import com.bribero.church.data.GroupMediaItem
import com.bribero.church.data.GroupPageBadges
import com.bribero.church.data.GroupPoll
import com.bribero.church.data.GroupPrayer
import com.bribero.church.data.Localizer
import com.bribero.church.data.Member
import com.bribero.church.data.groupAttachmentUrl
import com.bribero.church.data.voteGroupPoll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import util.formatByteSize

/**
 * The open group's pages beside its chat and members (GroupsPage's tab row, from index [FIRST]):
 * the [GroupTab] pages with their unseen badges, then the members' birthdays. Opening a page marks
 * it seen (openGroupTab); leaving it reads the badges again (BadgeRefreshTask).
 */
class GroupPages(val context: Context, val group: Group, val repository: ChurchRepository, val scope: CoroutineScope) {
    /**
     * null until the first read of the badges.
     */
    val badges: MutableState<GroupPageBadges?> = mutableStateOf(null)
    /**
     * The GroupTab page that is currently open, or null when none is.
     */
    val selectedPage: MutableState<GroupTab?> = mutableStateOf(null)
    /**
     * Passed to both the badge read and the page opening.
     */
    val progress: MutableFloatState = mutableFloatStateOf(0f)

    /** Reads the badges (and closes the open page, if any). */
    suspend fun refreshBadges() = BadgeRefreshTask(repository, group, context, progress, selectedPage, badges).run()

    /** Moves the tab row to [index]: the page left is closed and its badges read again, a page opened is marked seen. */
    fun select(tab: MutableIntState, index: Int) {
        // This is read before the index changes, because whether a page was open decides the
        // refresh.
        val leaving = selectedPage.value != null
        tab.intValue = index
        // Both steps run in one coroutine, so the refresh finishes before the new page is opened.
        scope.launch {
            if (leaving) refreshBadges()
            // Index FIRST + k opens entries[k], so index 3 opens entries[1]. Lower indexes and
            // BIRTHDAYS match no entry and open nothing.
            GroupTab.entries.getOrNull(index - FIRST)?.let { openGroupTab(context, group, scope, badges, selectedPage, progress, it) }
        }
    }

    companion object {
        /** The tab row's index of the first page (after Chat and Members). */
        const val FIRST = 2
        /**
         * One past the last page's index: FIRST plus the number of entries. For example, with five
         * entries it is 7.
         */
        val BIRTHDAYS = FIRST + GroupTab.entries.size
    }
}

@Composable
fun rememberGroupPages(group: Group, repository: ChurchRepository): GroupPages {
    // The application context is used because GroupPages outlives any single composition of this
    // screen.
    val context = LocalContext.current.applicationContext
    val scope = rememberCoroutineScope()
    // There is one instance per group id. It launches in this composition's scope, which is
    // cancelled when the screen leaves.
    val pages = remember(group.id) { GroupPages(context, group, repository, scope) }
    // The badges are read once each time a group is opened.
    LaunchedEffect(group.id) { pages.refreshBadges() }
    return pages
}

/** The pages' tabs in the group's tab row, each with its unseen count. */
@Composable
fun GroupPageTabs(pages: GroupPages, tab: MutableIntState) {
    GroupTab.entries.forEachIndexed { i, page ->
        val index = GroupPages.FIRST + i
        // tabBadgeCount gives the page's unseen count. Only a positive count draws a badge.
        Tab(tab.intValue == index, { pages.select(tab, index) }, text = {
            val count = tabBadgeCount(pages.badges, page)
            if (count > 0) BadgedBox(badge = { Badge { Text(count.toString()) } }) { Text(page.title) } else Text(page.title)
        })
    }
    Tab(tab.intValue == GroupPages.BIRTHDAYS, { pages.select(tab, GroupPages.BIRTHDAYS) },
        text = { Text(Localizer.localized("Дни рождения", "Birthdays")) })
}

/** The page at the tab row's [index]. */
@Composable
fun GroupPageContent(pages: GroupPages, index: Int, members: List<Member>, modifier: Modifier) {
    // Any index that isn't a GroupTab page, BIRTHDAYS included, gives null and shows the
    // birthdays.
    val page = GroupTab.entries.getOrNull(index - GroupPages.FIRST)
    Column(modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        when (page) {
            GroupTab.Prayers -> PrayersPage(pages)
            GroupTab.Events -> EventsPage(pages)
            GroupTab.Polls -> PollsPage(pages)
            GroupTab.Media -> MediaPage(pages)
            GroupTab.Forms -> FormsPage(pages)
            null -> BirthdaysPage(pages, members)
        }
    }
}

/** The lists GroupContentLoader fills, and a read of one of them. */
private class PageLists(val pages: GroupPages) {
    /**
     * Every page type gets all five lists. The loader is handed them together with the type.
     */
    val polls = mutableStateOf(emptyList<GroupPoll>())
    val forms = mutableStateOf(emptyList<GroupForm>())
    val prayers = mutableStateOf(emptyList<GroupPrayer>())
    val events = mutableStateOf(emptyList<GroupEvent>())
    val announcements = mutableStateOf(emptyList<Announcement>())
    /**
     * A single flag for all the lists. Pages use it to tell "Loading…" apart from an empty list.
     */
    val loaded = mutableStateOf(false)

    suspend fun load(type: ContentType) =
        GroupContentLoader(type, pages.repository, pages.group, polls, forms, prayers, events, announcements, loaded).load()

    /**
     * Launches in the pages' scope, so callbacks outside a coroutine can trigger a load.
     */
    fun reload(type: ContentType) { pages.scope.launch { load(type) } }
}

@Composable
private fun rememberLists(pages: GroupPages, type: ContentType): PageLists {
    // Keyed by pages only. A new type reuses these lists, and the effect loads them again.
    val lists = remember(pages) { PageLists(pages) }
    LaunchedEffect(pages, type) { lists.load(type) }
    return lists
}

@Composable
private fun Empty(loaded: Boolean, ru: String, en: String) {
    Text(if (loaded) Localizer.localized(ru, en) else Localizer.localized("Загрузка…", "Loading…"), style = MaterialTheme.typography.bodyMedium)
}

@Composable
private fun PrayersPage(pages: GroupPages) {
    val lists = rememberLists(pages, ContentType.Prayers)
    // Stays null until the session emits. Until then, no prayer shows its author's buttons.
    val me by (LocalContext.current.applicationContext as FmcApplication).session.state.collectAsState(null)
    val text = remember { mutableStateOf("") }
    val notice = remember { mutableStateOf<String?>(null) }
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(text.value, { text.value = it }, Modifier.weight(1f),
                label = { Text(Localizer.localized("Просьба о молитве", "Prayer request")) })
            TextButton(enabled = text.value.isNotBlank(), onClick = {
                val body = text.value.trim()
                text.value = ""
                pages.scope.launch {
                    // The notice gets whatever text the action reports. The list reloads after the
                    // request returns.
                    prayerRequestCoroutine(pages.repository, pages.group, body) { notice.value = it }
                    lists.load(ContentType.Prayers)
                }
            }) { Text(Localizer.localized("Добавить", "Add")) }
        }
        notice.value?.let { Text(it, style = MaterialTheme.typography.labelMedium) }
        if (lists.prayers.value.isEmpty()) Empty(lists.loaded.value, "Молитв пока нет", "No prayers yet")
        lists.prayers.value.forEach { prayer ->
            val replace: (GroupPrayer) -> Unit = { updated -> lists.prayers.value = lists.prayers.value.map { if (it.id == updated.id) updated else it } }
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(prayer.author, style = MaterialTheme.typography.labelLarge)
                    Text(prayer.text, style = MaterialTheme.typography.bodyLarge)
                    if (prayer.answered) Text(Localizer.localized("Молитва отвечена", "Answered"), color = MaterialTheme.colorScheme.primary)
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        FilterChip(prayer.iPray, { pages.scope.launch { ToggleGroupPrayerAmenAction(pages.repository, prayer, replace).invoke(this) } },
                            label = { Text(Localizer.localized("Аминь", "Amen") + " · ${prayer.amenCount}") })
                        // Only the author, whose memberId equals my userId as text, can mark the
                        // prayer answered or delete it.
                        if (prayer.memberId == me?.userId?.toString()) {
                            TextButton({ pages.scope.launch { GroupPrayerToggleAction(pages.repository, prayer, replace).invoke() } }) {
                                Text(if (prayer.answered) Localizer.localized("Не отвечена", "Not answered") else Localizer.localized("Отвечена", "Mark answered"))
                            }
                            TextButton({ pages.scope.launch { GroupPrayerDeleteAction(pages.repository, prayer) { lists.reload(ContentType.Prayers) }.invoke() } }) {
                                Text(Localizer.localized("Удалить", "Delete"))
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun EventsPage(pages: GroupPages) {
    // The events page loads with ContentType.Announcements. It reloads with that type after a new
    // event or a delete.
    val lists = rememberLists(pages, ContentType.Announcements)
    val composing = remember { mutableStateOf(false) }
    val haptics = rememberFeedback()
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        if (composing.value) {
            // Remembered inside the composing branch with fresh empty states. Cancelling and
            // reopening starts with blank fields.
            val form = remember {
                EventFormContent(
                    { composing.value = false; lists.reload(ContentType.Announcements) },
                    mutableStateOf(""), mutableStateOf(""), mutableStateOf(""), mutableStateOf(""), mutableStateOf(""),
                    mutableStateOf(false), mutableStateOf(false), mutableStateOf(false), pages.scope, pages.repository, pages.group, haptics,
                )
            }
            with(form) { invoke() }
            TextButton({ composing.value = false }) { Text(Localizer.localized("Отмена", "Cancel")) }
        } else {
            OutlinedButton({ composing.value = true }) { Text(Localizer.localized("Новое событие", "New event")) }
        }
        // The group's events, then the church's coming ones, each under its heading when it has any (the first commit's page).
        if (lists.events.value.isEmpty() && lists.announcements.value.isEmpty()) Empty(lists.loaded.value, "Событий пока нет", "No events yet")
        if (lists.events.value.isNotEmpty()) DialogSpecs.dialogBodySpec.invoke(this, currentComposer, 0)
        lists.events.value.forEach { event ->
            val replace: (GroupEvent) -> Unit = { updated -> lists.events.value = lists.events.value.map { if (it.id == updated.id) updated else it } }
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(event.title, style = MaterialTheme.typography.titleMedium)
                    // startsAt has its T replaced by a space and is cut to 16 characters. A value
                    // of the form yyyy-MM-ddTHH:mm:ss shows as yyyy-MM-dd HH:mm.
                    Text(listOfNotNull(event.startsAt?.replace('T', ' ')?.take(16), event.location.takeIf { it.isNotBlank() }).joinToString(" · "))
                    if (event.detail.isNotBlank()) Text(event.detail, style = MaterialTheme.typography.bodyMedium)
                    Text(Localizer.localized("Идут", "Going") + ": ${event.going.size} · " + Localizer.localized("Может быть", "Maybe") + ": ${event.maybe.size} · " +
                        Localizer.localized("Не смогут", "Can't") + ": ${event.declined.size}", style = MaterialTheme.typography.labelMedium)
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        listOf("going" to Localizer.localized("Иду", "I'm going"), "maybe" to Localizer.localized("Может быть", "Maybe"),
                            "declined" to Localizer.localized("Не могу", "Can't go")).forEach { (answer, label) ->
                            FilterChip(event.myResponse == answer, { EventRsvpAnswerFunction(haptics, event, pages.scope, pages.repository, replace, 0)(answer) },
                                label = { Text(label) })
                        }
                    }
                    // runCatching keeps any exception from the delete inside this coroutine.
                    TextButton({ pages.scope.launch { runCatching { DeleteGroupEventAction(pages.repository, event) { lists.reload(ContentType.Announcements) }.invoke(this) } } }) {
                        Text(Localizer.localized("Удалить событие", "Delete event"))
                    }
                }
            }
        }
        if (lists.announcements.value.isNotEmpty()) DialogSpecs.dialogButtonSpec.invoke(this, currentComposer, 0)
        lists.announcements.value.forEach { event ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(event.title, style = MaterialTheme.typography.titleMedium)
                    Text(listOfNotNull(event.startsAt.replace('T', ' ').take(16), event.location.takeIf { it.isNotBlank() }).joinToString(" · "))
                }
            }
        }
    }
}

@Composable
private fun PollsPage(pages: GroupPages) {
    val lists = rememberLists(pages, ContentType.Polls)
    val me by (LocalContext.current.applicationContext as FmcApplication).session.state.collectAsState(null)
    val composing = remember { mutableStateOf(false) }
    val question = remember { mutableStateOf("") }
    // The composer starts with two empty options.
    val options = remember { mutableStateOf(listOf("", "")) }
    val failed = remember { mutableStateOf(false) }
    val saving = remember { mutableStateOf(false) }
    val deleting = remember { mutableStateOf<GroupPoll?>(null) }
    val haptics = rememberFeedback()
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        if (composing.value) {
            OutlinedTextField(question.value, { question.value = it }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Вопрос", "Question")) })
            options.value.forEachIndexed { i, option ->
                OutlinedTextField(option, { v -> options.value = options.value.toMutableList().also { it[i] = v } }, Modifier.fillMaxWidth(),
                    label = { Text(Localizer.localized("Вариант", "Option") + " ${i + 1}") })
            }
            TextButton({ options.value = options.value + "" }) { Text(Localizer.localized("Ещё вариант", "Add option")) }
            if (failed.value) Text(Localizer.localized("Не удалось создать опрос.", "Couldn't create the poll."), color = MaterialTheme.colorScheme.error)
            Row {
                // Needs a question and at least two non-blank options, so ["a", "", "b"] passes.
                TextButton(enabled = !saving.value && question.value.isNotBlank() && options.value.count { it.isNotBlank() } >= 2, onClick = {
                    saving.value = true
                    failed.value = false
                    pages.scope.launch {
                        createPollAction(pages.repository, pages.group, question, options, haptics, { poll ->
                            lists.polls.value = listOf(poll) + lists.polls.value
                            composing.value = false
                            question.value = ""
                            options.value = listOf("", "")
                        }, failed, saving)
                    }
                }) { Text(Localizer.localized("Создать опрос", "Create poll")) }
                TextButton({ composing.value = false }) { Text(Localizer.localized("Отмена", "Cancel")) }
            }
        } else {
            OutlinedButton({ composing.value = true }) { Text(Localizer.localized("Новый опрос", "New poll")) }
        }
        if (lists.polls.value.isEmpty()) Empty(lists.loaded.value, "Опросов пока нет", "No polls yet")
        lists.polls.value.forEach { poll ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(poll.question, style = MaterialTheme.typography.titleMedium)
                    poll.options.forEachIndexed { i, option ->
                        FilterChip(poll.myVote == i, {
                            pages.scope.launch {
                                // A successful vote replaces the poll with the same id.
                                // Cancellation is not reported as a failed vote.
                                runCatching { voteGroupPoll(pages.repository, poll.id, i) }.onSuccess { updated ->
                                    lists.polls.value = lists.polls.value.map { if (it.id == updated.id) updated else it }
                                }.onFailure { if (it !is kotlinx.coroutines.CancellationException) Toast.makeText(pages.context, Localizer.localized("Не удалось проголосовать.", "Couldn't vote."), Toast.LENGTH_SHORT).show() }
                            }
                        }, enabled = poll.isOpen, label = { Text("$option · ${poll.counts.getOrElse(i) { 0 }}") })
                    }
                    Text(Localizer.localized("Голосов", "Votes") + ": ${poll.totalVotes}", style = MaterialTheme.typography.labelMedium)
                    // The poll's creator or an admin may delete it.
                    if (poll.createdBy == me?.memberId || me?.isAdmin == true) {
                        TextButton({ deleting.value = poll }) {
                            Text(Localizer.localized("Удалить опрос", "Delete poll"))
                        }
                    }
                }
            }
        }
    }
    // Delete asks first, in the first commit's words (PollDialogContent: title, the votes go too, red Delete).
    deleting.value?.let { poll ->
        AlertDialog(
            onDismissRequest = { deleting.value = null },
            confirmButton = {
                TextButton({ deleting.value = null; pages.scope.launch { deletePollAction(pages.repository, poll) { lists.reload(ContentType.Polls) } } }) {
                    PollDialogContent.deleteAction.invoke(currentComposer, 0)
                }
            },
            dismissButton = { TextButton({ deleting.value = null }) { PollSpecs.pollDeleteSpec.invoke(this, currentComposer, 0) } },
            title = { PollDialogContent.deleteConfirm.invoke(currentComposer, 0) },
            text = { PollDialogContent.votesNotice.invoke(currentComposer, 0) },
        )
    }
}

@Composable
private fun MediaPage(pages: GroupPages) {
    // Media loads through its own coroutine instead of PageLists, keyed by pages.
    val media = remember(pages) { mutableStateOf(emptyList<GroupMediaItem>()) }
    val loaded = remember(pages) { mutableStateOf(false) }
    LaunchedEffect(pages) { loadGroupMediaCoroutine(pages.repository, pages.group, media, loaded) }
    val urlOf: (Int) -> String = { id -> pages.repository.groupAttachmentUrl(pages.group.id, id) }
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        if (media.value.isEmpty()) Empty(loaded.value, "Группа пока ничем не делилась", "Nothing shared yet")
        media.value.forEach { file ->
            Card(Modifier.fillMaxWidth()) {
                Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Only images get a thumbnail.
                    if (file.isImage) RemoteImage(urlOf(file.id), file.fileName, Modifier.size(56.dp), {}, {})
                    Column(Modifier.weight(1f)) {
                        // A file with a blank name shows as file-<id>.
                        Text(file.fileName.ifBlank { "file-${file.id}" }, style = MaterialTheme.typography.bodyLarge)
                        // Parts that are blank are dropped before joining.
                        Text(listOf(file.author, formatByteSize(file.size)).filter { it.isNotBlank() }.joinToString(" · "), style = MaterialTheme.typography.labelMedium)
                    }
                    TextButton({ pages.scope.launch { downloadFileCoroutine(pages.repository, urlOf, file, pages.context) } }) {
                        Text(Localizer.localized("Открыть", "Open"))
                    }
                }
            }
        }
    }
}

@Composable
private fun FormsPage(pages: GroupPages) {
    val lists = rememberLists(pages, ContentType.Forms)
    val open = remember { mutableStateOf<Int?>(null) }
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        if (lists.forms.value.isEmpty()) Empty(lists.loaded.value, "Анкет пока нет", "No forms yet")
        lists.forms.value.forEach { form ->
            Card(Modifier.fillMaxWidth().clickable { open.value = form.id }) {
                Column(Modifier.padding(12.dp)) {
                    Text(form.title, style = MaterialTheme.typography.titleMedium)
                    if (form.description.isNotBlank()) Text(form.description, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
    // A form opens over the group's page as from the Forms door: its details, filling it in, the answers.
    open.value?.let { id ->
        androidx.compose.ui.window.Dialog({ open.value = null }, androidx.compose.ui.window.DialogProperties(usePlatformDefaultWidth = false)) {
            // Leaving the details hides the dialog and reloads the group's forms.
            androidx.compose.material3.Surface(Modifier.fillMaxWidth()) { FormDetailScreen(pages.context.applicationContext as FmcApplication, id) { open.value = null; lists.reload(ContentType.Forms) } }
        }
    }
}

@Composable
private fun BirthdaysPage(pages: GroupPages, members: List<Member>) {
    val birthdays = remember(pages) { mutableStateOf(emptyMap<Int, String>()) }
    val loaded = remember(pages) { mutableStateOf(false) }
    // BirthdayFilterJob is handed the map from user id to MMDD text, along with loaded.
    LaunchedEffect(pages) { BirthdayFilterJob(pages.repository, pages.group, birthdays, loaded) }
    // Coming birthdays first: from today's month and day round the year.
    val today = java.time.LocalDate.now().let { "%02d%02d".format(java.util.Locale.ROOT, it.monthValue, it.dayOfMonth) }
    // false sorts before true, so dates from today on come first and each half is ordered by MMDD.
    // With today at 0305, the order is 0305, 1201, 0101, 0210.
    val rows = birthdays.value.entries.sortedWith(compareBy({ it.value < today }, { it.value }))
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (rows.isEmpty()) Empty(loaded.value, "Никто не указал день рождения", "No birthdays shared yet")
        rows.forEach { (userId, mmdd) ->
            val name = members.firstOrNull { it.id == userId }?.displayName ?: return@forEach
            // The month is clamped to 1..12 so a bad value can't throw. Russian names are used
            // when Localizer picks "ru".
            val month = Month.of(mmdd.take(2).toInt().coerceIn(1, 12)).let {
                if (Localizer.localized("ru", "en") == "ru") it.getDisplayName(TextStyle.FULL, Locale("ru")) else it.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
            }
            Row(Modifier.fillMaxWidth()) {
                Text(name, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                // toInt drops the leading zero, so a day of 05 shows as 5.
                Text("${mmdd.drop(2).toInt()} $month", style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
