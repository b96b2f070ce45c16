package app.album.ui

import Z.I0_2
import android.os.Parcel
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.bribero.church.data.Occurrence
import com.bribero.church.data.SermonDay
import com.bribero.church.data.ServiceDayStyle
import com.bribero.church.data.localized
import java.time.format.DateTimeFormatter
import parcel.Failure
import schedule.DayHeader
import schedule.OccurrenceRow
import screens.PanelInset
import theme.LocalUseDarkTheme
import app.theme.ThemeStore
import theme.glassStyle
import theme.glassSurface
import theme.horizontalBleed
import theme.insetPanel
import theme.rememberTapFeedback
import Z.e
import Z.l
import Z.q
import V.a
import V.o

@Composable
fun RecentServicesSection(
    days: List<SermonDay>,
    surfaceColor: Color,
    textColor: Color = Color.White,
    translated: Boolean,
    modifier: Modifier = Modifier,
    onJump: (SermonDay) -> Unit,
) {
    val feedback = rememberTapFeedback()
    // The selection is saved as an epoch day so it survives saved state as a plain Long.
    var selected by rememberSaveable { mutableStateOf<Long?>(null) }
    // A saved day no longer in the list falls back to the first day; with an empty list nothing is
    // selected.
    val selectedDay = days.firstOrNull { it.date.toEpochDay() == selected }?.date ?: days.firstOrNull()?.date
    // In the inverted case the tile colours come from the theme and the selected text is black,
    // ignoring both colour parameters.
    val inverts = ServiceDayStyle.inverts(LocalUseDarkTheme.current, ThemeStore.isDark())
    val ink = if (inverts) MaterialTheme.colorScheme.onSurface else surfaceColor
    val onInk = if (inverts) Color.Black else textColor

    val scrollState = rememberScrollState()
    // Keyed on maxValue too, because that is known only after layout; the strip scrolls to its end
    // when the first day changes.
    LaunchedEffect(days.firstOrNull()?.date, scrollState.maxValue) {
        scrollState.scrollTo(scrollState.maxValue)
    }

    val labelColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f)
    val inset = if (translated) PanelInset else 14.dp

    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (translated) {
                    Modifier.insetPanel(16.dp, 16.dp)
                } else {
                    Modifier.glassSurface(22.dp, MaterialTheme.colorScheme.surface, glassStyle(), true)
                }
            )
            .padding(horizontal = if (!translated) 14.dp else 0.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(
            localized("Последние служения", "Recent Services").uppercase(currentLocale()),
            color = labelColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.8.sp,
            maxLines = 1,
        )
        Row(
            modifier = Modifier
                .horizontalBleed(inset)
                .horizontalScroll(scrollState)
                .padding(horizontal = inset),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            days.forEach { sd ->
                val isSelected = sd.date == selectedDay
                Column(
                    modifier = Modifier
                        .width(52.dp)
                        .height(76.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(if (isSelected) ink else ink.copy(alpha = 0.08f))
                        .clickable(role = Role.Button) {
                            feedback.perform()
                            // The selection is stored before onJump runs, so the tile stays
                            // highlighted even if the jump changes days.
                            selected = sd.date.toEpochDay()
                            onJump(sd)
                        }
                        .semantics {
                            // Mirrors the highlight so accessibility services report the same
                            // selected tile.
                            this.selected = isSelected
                            contentDescription = sd.date.toString()
                        },
                    verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        sd.date.format(DateTimeFormatter.ofPattern("LLL", currentLocale())).replace(".", "").uppercase(currentLocale()),
                        color = if (isSelected) onInk.copy(alpha = 0.85f) else labelColor,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        "${sd.date.dayOfMonth}",
                        color = if (isSelected) onInk else MaterialTheme.colorScheme.onSurface,
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 21.sp,
                    )
                    Text(
                        sd.date.format(DateTimeFormatter.ofPattern("EEE", currentLocale())).replace(".", "").uppercase(currentLocale()),
                        color = if (isSelected) onInk.copy(alpha = 0.85f) else labelColor,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 10.sp,
                    )
                    // Fewer than four show as dots, more as a "4+" label.
                    Box(Modifier.height(10.dp), contentAlignment = Alignment.Center) {
                        if (sd.count >= 4) {
                            Text(
                                "4+",
                                color = if (isSelected) onInk else ink,
                                fontSize = 9.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = 10.sp,
                            )
                        } else {
                            Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
                                val dots = ServiceDayStyle.dots(sd.count)
                                repeat(dots) {
                                    Box(
                                        Modifier
                                            .size(5.dp)
                                            .clip(CircleShape)
                                            .background(if (isSelected) onInk else ink)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

// Walks from the group up through its parents, handing each one to the builder
// together with the anchor of the group it was reached from.
fun traceGroupPath(reader: I0_2, group: Int, dataOffset: Int?): ArrayList<*> {
    var child: Any? = dataOffset
    val builder: k0.a_2 = k0.i_2(reader)
    var current = group
    var parent = reader.q(current)
    var anchor = reader.a(current)
    // The loop ends on the step where parent is negative: current becomes negative, and the last
    // child assignment is never read.
    while (current >= 0) {
        // The first call gets dataOffset; each later call gets the anchor of the group visited on
        // the step before.
        builder.l(reader.a.o(current), child)
        if (parent >= 0) {
            val parentAnchor = reader.a(parent)
            val grandParent = reader.q(parent)
            val previousAnchor = anchor
            anchor = parentAnchor
            current = parent
            parent = grandParent
            child = previousAnchor
            continue
        }
        current = parent
        child = anchor
    }
    // The cast throws ClassCastException if the builder's result is not an ArrayList.
    return builder.e as ArrayList<*>
}

// Packs the raw bits of two floats into one Long, the first in the high half.
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    // The mask is needed because toLong() sign-extends: without it, a negative second float would
    // set every bit of the high half. Example: 1f and 2f give 0x3F80000040000000.
    return (second.toRawBits().toLong() and 0xFFFFFFFFL) or (high shl 32)
}

fun groupOccurrencesByDay(from: String, occurrences: List<Occurrence>): ArrayList<Any> {
    // Days are compared as the first 10 characters, so this ordering holds only for zero-padded
    // year-month-day prefixes in both values; the from day itself is kept.
    val upcoming = occurrences.filter { it.startsAt.take(10) >= from }
    // groupBy keeps first-seen key order, so sorting first makes the days ascending and each day's
    // rows ascending by start.
    val byDay = upcoming.sortedBy { it.startsAt }.groupBy { it.startsAt.take(10) }
    val items = ArrayList<Any>()
    for ((day, dayOccurrences) in byDay) {
        // Each header carries the number of rows that follow it; an empty input yields an empty
        // list.
        val header = listOf(DayHeader(day, dayOccurrences.size))
        val rows = dayOccurrences.map { OccurrenceRow(it) }
        items.addAll(header + rows)
    }
    return items
}

@Composable
fun MessageDialog(message: String, onDismiss: () -> Unit) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            Column(Modifier.padding(20.dp)) {
                Text(message)
                TextButton(onClick = onDismiss) {
                    Text(stringResource(android.R.string.ok))
                }
            }
        }
    }
}

// Reads an object header and returns the position where the object ends.
fun readObjectHeader(p: Parcel): Int {
    val count = p.readInt()
    // Kotlin evaluates left to right, so dataPosition() is taken after readHeaderInt returns, and
    // the size counts from there.
    val end = readHeaderInt(p, count) + p.dataPosition()
    // The check runs after the size is read, so a wrong tag still consumes both ints before
    // throwing; only the low 16 bits are matched, and the full int is passed to readHeaderInt.
    if (count and 0xFFFF != 0x4F45) {
        throw Failure("Expected object header. Got 0x${Integer.toHexString(count)}", p)
    }
    // The end must lie between the current position and the parcel's data size; a negative size
    // fails the first test.
    if (end < p.dataPosition() || end > p.dataSize()) {
        throw Failure("Size read is invalid start=${p.dataPosition()} end=$end", p)
    }
    return end
}
