/*
 * Builds a calendar screen of announcements and the sheet used to add one. drawEventsScreen
 * filters announcements by the chosen tab and turns each weekly one into dated copies. It narrows
 * those to the selected month or week with eventsForMonth or eventsForWeek and lists them below a
 * few header rows. It can also scroll to a focused date. drawAddEventDialog gathers the fields and
 * an optional photo, then passes a joined date-time string to onCreate. The screen owns the flag
 * that shows the sheet and clears it after the sheet reports a create or a dismiss.
 */
@file:JvmName("ScheduleComposables")

package app.ui7

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.AddPhotoAlternate
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.EventNote
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.ScreenHeader as ScreenTopBar
import app.common.eventsForMonth
import app.common.eventsForWeek
import app.feed2.DoorFraming
import app.modal.ModalSheet
import app.photo.PhotoOptionsDialog
import app.sheet.rememberSheetState
import app.theme.ChurchTheme
import com.bribero.church.data.AccessRules
import com.bribero.church.data.Announcement2
import com.bribero.church.data.Localizer
import com.bribero.church.data.Permission2
import com.bribero.church.data.UiPreferences
import java.util.Locale
import kotlinx.coroutines.delay

// ── Schedule panel (compact) ──────────────────────────────────────────────────

internal const val DEFAULT_INDEX = 0

/**
 * Dot colour for the Events entry in drawTabLabels.
 */
internal val labelColor = Color(0xFFE08A2B)

/**
 * Header row that shows an uppercased title on the left and, when there is more than one item, the
 * item count on the right. For example, a count of 3 shows "3", while a count of 0 or 1 shows no
 * number at all.
 */
@Composable
internal fun drawTitleWithCount(
    title: String,
    count: Int
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp).padding(top = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Locale.ROOT keeps the uppercasing the same whatever the device locale is, so a locale
        // such as Turkish does not change how "i" is mapped.
        val upper = title.uppercase(Locale.ROOT)
        Text(
            text = upper,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.4.sp,
            lineHeight = 13.sp
        )
        if (count > 1) {
            Text(
                text = count.toString(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 13.sp
            )
        }
    }
}

/**
 * Centred block with an event icon inside a tinted 64dp circle, followed by a title and a dimmer
 * subtitle, all stacked with 12dp gaps.
 */
@Composable
internal fun drawIconTitleRow(title: String, subtitle: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.size(64.dp).clip(CircleShape).background(ChurchTheme.navyLight.copy(alpha = 0.08f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Rounded.EventNote,
                contentDescription = null,
                modifier = Modifier.size(30.dp),
                tint = ChurchTheme.navyLight.copy(alpha = 0.55f)
            )
        }
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = subtitle,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Legend row with two coloured dots: Schedules in navyLight and Events in labelColor. Each text is
 * chosen by Localizer from the two wordings passed to it.
 */
@Composable
internal fun drawTabLabels() {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        drawLabeledSection(ChurchTheme.navyLight, Localizer.localized("Расписание", "Schedules"))
        val events = Localizer.localized("События", "Events")
        drawLabeledSection(labelColor, events)
    }
}

/**
 * Calendar screen composable. The parameters it reads here are announcements, onCreate,
 * contentPadding (its bottom value only), focusEventId, focusDate, onBack and onSort, which is
 * handed to the top bar.
 */
@Composable
internal fun drawEventsScreen(
    announcements: List<Announcement2>,
    onCreate: (String, String, String, String, Boolean, Uri?) -> Unit,
    onDelete: (String) -> Unit,
    onRsvp: (String) -> Unit,
    contentPadding: PaddingValues,
    hasAccess: Boolean,
    onEdit: ((String, String) -> Unit)?,
    onItemClick: ((String, String) -> Unit)?,
    onToggle: ((String, Boolean) -> Unit)?,
    focusEventId: Int?,
    focusDate: String?,
    onBack: (() -> Unit)?,
    onShare: ((String) -> Unit)?,
    onSort: (() -> Unit)?
) {
    Column(modifier = Modifier.fillMaxSize()) {
        ScreenTopBar(Localizer.localized("Календарь", "Calendar"), onSort)
        // When true, the add-event sheet at the end of this function is shown.
        val showAddDialog = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
        val listState = rememberLazyListState()
        // Set to focusEventId when a focus pass runs, and reset to null two seconds later by the
        // second LaunchedEffect.
        val selectedId = remember { mutableStateOf<Int?>(null) }
        // rememberSaveable keeps the chosen tab across configuration changes. Changing it
        // recomputes displayed.
        val scheduleTab = rememberSaveable { mutableStateOf(ScheduleTab.Upcoming) }
        // LocalDate.toString gives an ISO "yyyy-MM-dd" string. It is read once and then
        // remembered, so it does not move past midnight while this composition stays alive.
        val todayString = androidx.compose.runtime.remember { java.time.LocalDate.now().toString() }
        // take(7) keeps the "yyyy-MM" month key. focusDate only seeds the first value here; later
        // focus changes reach this state through the LaunchedEffect below.
        val selectedMonth = rememberSaveable { mutableStateOf((focusDate ?: todayString).take(7)) }
        val selectedDay = rememberSaveable { mutableStateOf(focusDate ?: todayString) }

        // Filters by tab, then repeats weekly events from two months back to a year ahead
        val displayed = remember(announcements, scheduleTab.value) {
            // Upcoming keeps every announcement, Recurring keeps only weekly ones, and Past keeps
            // only those that are not weekly.
            val filtered = announcements.filter { a ->
                when (scheduleTab.value) {
                    ScheduleTab.Upcoming  -> true
                    ScheduleTab.Recurring -> a.recurrence == "weekly"
                    ScheduleTab.Past      -> a.recurrence != "weekly"
                }
            }
            // today is read inside the remember block, so the two-month-back, twelve-months-ahead
            // window only moves when announcements or the tab change.
            val today = java.time.LocalDate.now()
            val expanded = mutableListOf<Announcement2>()
            val minDate = today.minusMonths(2L)
            val maxDate = today.plusMonths(12L)
            for (m in filtered) {
                // An announcement that is not weekly goes in once, with its stored startsAt left
                // unchanged.
                if (m.recurrence != "weekly") {
                    expanded.add(m)
                    continue
                }
                // The first 10 characters are parsed as an ISO date. If parsing fails, the weekly
                // announcement is still listed once, unexpanded.
                var date: java.time.LocalDate? = try {
                    java.time.LocalDate.parse(m.startsAt.take(10))
                } catch (e: Throwable) {
                    null
                }
                if (date == null) {
                    expanded.add(m)
                    continue
                }

                // Step forward a week at a time until the date is on or after minDate, so no copy
                // is dated before the stored start.
                while (date!!.isBefore(minDate)) {
                    // For example, a start 100 days before minDate moves forward 15 weeks, which
                    // is 105 days, and lands 5 days after minDate. A start on or after minDate
                    // skips this loop, so the copies begin at the stored start.
                    date = date!!.plusWeeks(1L)
                }

                // maxDate is exclusive. A start equal to today yields 53 copies, on days 0 through
                // 364.
                while (date!!.isBefore(maxDate)) {
                    // Only the date part is replaced. drop(10) keeps any suffix such as "T10:30",
                    // and copy keeps every other field, so all the copies share them.
                    expanded.add(m.copy(startsAt = date.toString() + m.startsAt.drop(10)))
                    date = date!!.plusWeeks(1L)
                }
            }
            expanded
        }
        // This preference picks between the month view and the week view. Month view also adds two
        // header items to the list.
        val calendarMonthView = UiPreferences.calendarMonthView
        val visible = remember(displayed, calendarMonthView, selectedMonth.value, selectedDay.value) {
            if (calendarMonthView) {
                eventsForMonth(selectedMonth.value, displayed)
            } else {
                eventsForWeek(selectedDay.value, displayed)
            }
        }
        val accent = ChurchTheme.navyLight
        // The post permission decides whether the add button is shown, and so it also changes
        // headerItemCount.
        val canPost = AccessRules.can("events", Permission2.Post)
        // Number of list items shown above the events
        val headerItemCount = (if (calendarMonthView) 2 else 0) + 2 + (if (canPost) 1 else 0)

        // Reruns when the focus inputs or displayed change, and does nothing if focusDate is null.
        // The list is recomputed here from date rather than read from visible, because the new
        // month or day is not applied until the next recomposition. Example: month view with post
        // permission gives 2+2+1=5 header items, so a match at index 2 scrolls to item 7.
        LaunchedEffect(focusEventId, focusDate, displayed) {
            val date = focusDate ?: return@LaunchedEffect
            if (calendarMonthView) {
                selectedMonth.value = date.take(7)
            } else {
                selectedDay.value = date.take(10)
            }
            val shown = if (calendarMonthView) {
                eventsForMonth(date.take(7), displayed)
            } else {
                eventsForWeek(date.take(10), displayed)
            }
            // A prefix match lets a "yyyy-MM-dd" focus match an event at any time of day. A
            // focusDate that includes a time needs the exact same prefix.
            val index = shown.indexOfFirst { it.startsAt.startsWith(date) }
            if (index >= 0) {
                listState.animateScrollToItem(headerItemCount + index)
            }
            selectedId.value = focusEventId
            // onBack is called after every focus pass, even when no event matched.
            onBack?.invoke()
        }
        // Clears the highlight after 2000 ms. If selectedId changes during the delay, the effect
        // restarts and the timer starts again.
        LaunchedEffect(selectedId.value) {
            if (selectedId.value != null) {
                delay(2000)
                selectedId.value = null
            }
        }

        // The order of items here must match headerItemCount: two month-view rows, then the tab
        // row, the title, and the optional add button. If it does not, the focus scroll lands on
        // the wrong event.
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(top = 8.dp, bottom = contentPadding.calculateBottomPadding() + 40.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            if (calendarMonthView) {
                item { drawTitleWithCount(selectedMonth.value, visible.size) }
                item { drawTabLabels() }
            }
            item {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // One button per ScheduleTab value, labelled with its enum name. The active
                    // tab is drawn in the accent colour, and tapping a tab sets scheduleTab, which
                    // refilters displayed.
                    ScheduleTab.values().forEach { tab ->
                        TextButton(onClick = { scheduleTab.value = tab }) {
                            Text(
                                text = tab.name,
                                color = if (scheduleTab.value == tab) accent else MaterialTheme.colorScheme.onSurface
                            )
                        }
                    }
                }
            }
            // The count is visible.size, after the month or week narrowing, not the number of all
            // displayed items.
            item { drawTitleWithCount(scheduleTab.value.name, visible.size) }
            if (canPost) {
                item {
                    IconButton(onClick = { showAddDialog.value = true }) {
                        Icon(imageVector = Icons.Rounded.Add, contentDescription = null, tint = accent)
                    }
                }
            }
            // Each event row shows only its startsAt string.
            items(visible) { event ->
                Text(
                    text = event.startsAt,
                    modifier = Modifier.padding(horizontal = 18.dp),
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
        }

        // The wrapped onCreate forwards all six values and then closes the sheet. A dismiss only
        // closes it.
        if (showAddDialog.value) {
            drawAddEventDialog(
                onDismiss = { showAddDialog.value = false },
                onCreate = { title, description, location, startsAt, weekly, imageUri ->
                    onCreate(title, description, location, startsAt, weekly, imageUri)
                    showAddDialog.value = false
                }
            )
        }
    }
}

/**
 * Legend entry made of a 7dp coloured dot followed by a dimmed label.
 */
@Composable
internal fun drawLabeledSection(color: Color, text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.size(7.dp).clip(CircleShape).background(color))
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

// ── Add-event modal ───────────────────────────────────────────────────────────

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun drawAddEventDialog(
    onDismiss: () -> Unit,
    onCreate: (String, String, String, String, Boolean, Uri?) -> Unit,
    title: String = "",
    description: String = ""
) {
    // The title and description arguments only seed the name and note fields. remember has no
    // keys, so later changes to those arguments are ignored while the sheet stays open.
    var name            by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(title) }
    var note            by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(description) }
    var place           by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
    var date            by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
    // Time starts as "10:30" and date starts empty, so submitting without typing a date sends
    // "T10:30".
    var time            by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("10:30") }
    // Bound to the checkbox and passed as the Boolean argument of onCreate.
    var linkSono        by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    var photoUri        by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<android.net.Uri?>(null) }
    // Framing choice for the picked photo. It is reset to DoorFraming.DEFAULT on every new pick.
    var photoSource     by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(DoorFraming.DEFAULT) }
    var showPicker      by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }

    // Picks a photo from the device
    val pickerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // A null uri, for example when the picker is cancelled, leaves the previous photo and
            // options untouched. A real pick stores it and opens the options dialog.
            photoUri = uri
            photoSource = DoorFraming.DEFAULT
            showPicker = true
        }
    }

    // Photo options once a picture has been picked
    val currentPhotoUri = photoUri
    // currentPhotoUri is a local copy because a delegated var cannot be smart-cast to non-null.
    if (showPicker && currentPhotoUri != null) {
        PhotoOptionsDialog(
            currentPhotoUri,
            photoSource,
            { source ->
                photoSource = source
                // Choosing a framing stores it and closes the options. Dismissing closes them but
                // keeps the photo and the current framing.
                showPicker = false
            },
            { showPicker = false }
        )
    }

    // Dismissing the sheet only calls onDismiss; the caller decides whether to hide it.
    ModalSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberSheetState()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            OutlinedTextField(value = name, onValueChange = { name = it }, modifier = Modifier.fillMaxWidth())
            OutlinedTextField(value = note, onValueChange = { note = it }, modifier = Modifier.fillMaxWidth())
            OutlinedTextField(value = place, onValueChange = { place = it }, modifier = Modifier.fillMaxWidth())
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Date and time are free text with no validation. Whatever is typed goes straight
                // into startsAt.
                OutlinedTextField(value = date, onValueChange = { date = it }, modifier = Modifier.weight(1f))
                OutlinedTextField(value = time, onValueChange = { time = it }, modifier = Modifier.weight(1f))
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = linkSono, onCheckedChange = { linkSono = it })
                IconButton(onClick = { pickerLauncher.launch("image/*") }) {
                    Icon(imageVector = Icons.Rounded.AddPhotoAlternate, contentDescription = null)
                }
            }
            // startsAt is date + "T" + time. A "yyyy-MM-dd" date and "10:30" give
            // "yyyy-MM-ddT10:30", which the screen's weekly expansion splits at character 10.
            Button(onClick = { onCreate(name, note, place, "${date}T$time", linkSono, photoUri) }) {
                Icon(imageVector = Icons.Rounded.Check, contentDescription = null)
            }
        }
    }
}
