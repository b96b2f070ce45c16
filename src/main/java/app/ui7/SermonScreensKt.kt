/*
 * Compose screens for browsing sermons, adding one and confirming actions, plus helpers that
 * derive a sermon's end time and length. sermonList keeps its navigation in saveable state: the
 * search query, the id of the opened content source, a highlighted index and an active sermon id.
 * From that state it shows either one source's section or the full list. Its add button raises a
 * flag that shows sermonActions. Submitting goes through onCreate with a completion callback,
 * which closes the sheet and then reports the new sermon through onCreated.
 */
package app.ui7

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.rememberDisplayCorners
import app.glass.modalSheet
import app.home.WeekHeroCard
import app.icons.AddIcon
import app.pages.SermonActionsContent
import app.pages.SermonsListScreen
import app.pages.SermonsSection
import com.bribero.church.data.AccessRules
import com.bribero.church.data.BibleBooks
import com.bribero.church.data.ContentSource
import com.bribero.church.data.Localizer
import com.bribero.church.data.MediaMember
import com.bribero.church.data.Member
import com.bribero.church.data.Permission
import com.bribero.church.data.Sermon

/**
 * The caller's title becomes the dialog body under a fixed "Are you sure?" heading. Tapping
 * outside and pressing Cancel both call onCancel.
 */
@Composable
fun showConfirmDialog(title: String, onCancel: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(Localizer.localized("Да", "Yes")) }
        },
        dismissButton = {
            TextButton(onClick = onCancel) { Text(Localizer.localized("Отмена", "Cancel")) }
        },
        title = { Text(Localizer.localized("Вы уверены?", "Are you sure?")) },
        text = { Text(title) },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun sermonActions(onDismiss: () -> Unit, onSubmit: (String, String, String, String, String) -> Unit) {
    val title = rememberSaveable { mutableStateOf("") }
    val preacher = rememberSaveable { mutableStateOf("") }
    val scripture = rememberSaveable { mutableStateOf("") }
    val date = rememberSaveable { mutableStateOf("") }
    val link = rememberSaveable { mutableStateOf("") }
    // The form fields use rememberSaveable and survive recreation, but submitting uses plain
    // remember, so it starts again as false.
    val submitting = remember { mutableStateOf(false) }
    val attachment = rememberSaveable { mutableStateOf<String?>(null) }
    val sheetShape = rememberDisplayCorners()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Dismissal is ignored while submitting is true, so swiping or tapping outside cannot close
    // the sheet during a submit.
    modalSheet(
        onDismissRequest = { if (!submitting.value) onDismiss() },
        sheetState = sheetState,
        shape = sheetShape,
    ) {
        SermonActionsContent(onSubmit, title, preacher, date, link, scripture, attachment, submitting)
    }
}

@Composable
fun progressIndicator(
    credit: String,
    padding: Int,
    topPadding: Int?,
    centered: Boolean = false,
    modifier: Modifier = Modifier,
    size: Float,
) {
    // Forwards its arguments to VideoThumbnailCard in a different order from its own parameters.
    VideoThumbnailCard(credit, modifier, padding, topPadding, centered, size)
}

@Composable
fun sermonList(
    sermons: List<Sermon>,
    isLoading: Boolean,
    onPlay: (Sermon) -> Unit,
    onCreate: (String, String, String, String, String, () -> Unit) -> Unit,
    onDelete: (Sermon) -> Unit,
    contentPadding: PaddingValues,
    errorMessage: String?,
    focusSermonId: Int?,
    onFocusHandled: () -> Unit,
    onCreated: (String, String, String) -> Unit,
    onBack: () -> Unit,
    members: List<Member>,
    onAssign: (Sermon, Int?) -> Unit,
) {
    // Post controls whether the add button appears. Manage becomes canUpdate for both list views.
    val canCreate = AccessRules.can("sermons", Permission.Post)
    val canUpdate = AccessRules.can("sermons", Permission.Manage)
    // A plain show/hide flag for the add sheet, not a Material sheet state.
    val sheetState = remember { mutableStateOf(false) }

    val query = rememberSaveable { mutableStateOf("") }
    // Holds the id of the opened content source. Null means the top-level list is shown.
    val expanded = rememberSaveable { mutableStateOf<String?>(null) }
    val highlightedId = rememberSaveable { mutableStateOf<Int?>(null) }
    val activeId = rememberSaveable { mutableStateOf<Int?>(null) }
    val source = expanded.value?.let { ContentSource.fromId(it) }
    val mediaMembers = remember(members) {
        members.map { MediaMember(it.id, it.displayName, it.avatarVersion) }
    }
    val scrollState = rememberLazyListState()
    // Each opened source gets its own saved scroll position
    val scrollState2 = rememberSaveable(expanded.value, saver = LazyListState.Saver) { LazyListState() }
    // True once the first row has scrolled away, which is when a header title appears.
    val listTab = remember { derivedStateOf { scrollState.firstVisibleItemIndex > 0 } }
    // Keyed on scrollState2, so the derived flag follows the new list state each time another
    // source is opened.
    val sourceTab = remember(scrollState2) { derivedStateOf { scrollState2.firstVisibleItemIndex > 0 } }
    val closeSource: () -> Unit = {
        expanded.value = null
        highlightedId.value = null
        activeId.value = null
    }
    // Back is intercepted only while a source is open. At the top level it passes through to the
    // system.
    BackHandler(enabled = source != null) { closeSource() }
    // Runs again whenever the focus id or the list changes. It waits for a non-empty list, then
    // clears the query and any open source so the focused sermon is reachable in the main list.
    LaunchedEffect(focusSermonId, sermons) {
        if (focusSermonId != null && sermons.isNotEmpty()) {
            query.value = ""
            expanded.value = null
            highlightedId.value = null
            activeId.value = focusSermonId
            onFocusHandled()
        }
    }
    // Despite its name this is a Dp: the screen's bottom padding plus 40dp, so 56dp of padding
    // gives 96dp.
    val listModifier = contentPadding.calculateBottomPadding() + 40.dp

    Column(Modifier.fillMaxSize()) {
        // For example, with a source open and its list scrolled, the title is the source label;
        // unscrolled, it is empty.
        val title = if (source != null) {
            if (sourceTab.value) sourceLabel(source) else ""
        } else if (listTab.value) {
            Localizer.localized("Медиа", "Media")
        } else {
            ""
        }
        // The back action closes an open source first and leaves the screen only at the top level.
        // The add icon appears only at the top level with Post permission.
        WeekHeroCard(
            title,
            if (source != null) closeSource else onBack,
            if (canCreate && source == null) AddIcon else null,
            Localizer.localized("Добавить проповедь", "Add a sermon"),
            { sheetState.value = true },
        )

        if (source != null) {
            SermonsSection(
                source, sermons, mediaMembers, onAssign,
                highlightedId.value, { highlightedId.value = null },
                activeId.value, { activeId.value = it },
                canUpdate, onPlay, onDelete, scrollState2, listModifier,
            )
        } else {
            SermonsListScreen(
                sermons, isLoading, errorMessage, mediaMembers, onAssign,
                query.value, { query.value = it },
                activeId.value, { activeId.value = it },
                canUpdate, onPlay, onDelete,
                { id, index ->
                    expanded.value = id
                    // Opening a source stores the index argument as the highlighted item and
                    // clears any active sermon.
                    highlightedId.value = index
                    activeId.value = null
                },
                scrollState, listModifier,
            )
        }

        if (sheetState.value) {
            sermonActions(
                onDismiss = { sheetState.value = false },
                onSubmit = { name, preacher, date, series, link ->
                    onCreate(name, preacher, date, series, link) {
                        // The sheet closes only when onCreate calls this callback, so it stays
                        // open if creation never completes.
                        sheetState.value = false
                        onCreated(name, preacher, link)
                    }
                },
            )
        }
    }
}

fun sourceLabel(source: ContentSource): String = when (source) {
    // A book with no match in BibleBooks falls back to showing its raw key.
    ContentSource.Latest -> Localizer.localized("Последние проповеди", "Latest sermons")
    is ContentSource.Preacher -> source.name
    is ContentSource.Book -> BibleBooks.book(source.key)?.name ?: source.key
}

/**
 * Null when either time is missing or the end is not after the start; start 1000 and end 1000
 * gives null.
 */
fun validEndTime(sermon: Sermon): Int? = sermon.startsAt?.let { start ->
    sermon.endsAt?.takeIf { it > start }
}

/**
 * Divides the gap by 60, rounds to the nearest whole number and enforces at least 1. A gap of 90
 * gives 2, and a gap of 20 rounds to 0 and is raised to 1.
 */
fun durationMinutes(sermon: Sermon): Int? = sermon.startsAt?.let { start ->
    validEndTime(sermon)?.let { end -> maxOf(1, Math.round((end - start) / 60.0).toInt()) }
}
