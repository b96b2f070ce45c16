@file:JvmName("AppUtilsKt")

package app.ui3

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import app.album.ui.parseTimeMillis
import java.time.LocalDate

/** A server timestamp (ISO date-time, local date-time or date) as epoch milliseconds; null when absent or unparsable. */
fun parseMillis(value: String?): Long? = value?.let { parseTimeMillis(it) }

/**
 * Keeps a zoomed picture's pan inside the view: at [scale] the picture overhangs a [width] x [height]
 * view by (scale - 1) times its size, half on each side, so [offset] is held within that.
 */
@JvmName("clampOffset")
fun clampOffset(offset: Offset, scale: Float, width: Int, height: Int): Offset {
    val extra = scale - 1f
    val maxX = (width * extra / 2f).coerceAtLeast(0f)
    val maxY = (height * extra / 2f).coerceAtLeast(0f)
    return Offset(offset.x.coerceIn(-maxX, maxX), offset.y.coerceIn(-maxY, maxY))
}

/**
 * Moves a week strip by [weeks] weeks: its first and last day move, its days are the days between
 * them, and the picked day becomes [today] when the new range holds it, else the range's first day.
 */
fun moveByWeeks(
    today: LocalDate,
    start: MutableState<LocalDate>,
    end: MutableState<LocalDate>,
    selected: MutableState<LocalDate>,
    days: MutableState<List<LocalDate>>,
    weeks: Long,
) {
    val first = start.value.plusWeeks(weeks)
    val last = end.value.plusWeeks(weeks)
    start.value = first
    end.value = last
    days.value = generateSequence(first) { it.plusDays(1) }.takeWhile { !it.isAfter(last) }.toList()
    selected.value = if (today.isBefore(first) || today.isAfter(last)) first else today
}

/**
 * The "N new" line over a list: shown while [enabled], for [duration] ms from [startTime] (epoch
 * ms), then it goes.
 */
fun showNewCountText(count: Int, duration: Long, enabled: Boolean, startTime: Long, composer: androidx.compose.runtime.Composer, changed: Int) =
    Z.withComposer(composer) {
        val left = startTime + duration - System.currentTimeMillis()
        val visible = androidx.compose.runtime.remember(startTime, duration) { androidx.compose.runtime.mutableStateOf(left > 0) }
        androidx.compose.runtime.LaunchedEffect(startTime, duration) {
            if (left > 0) kotlinx.coroutines.delay(left)
            visible.value = false
        }
        if (enabled && count > 0 && visible.value) {
            androidx.compose.material3.Text(
                com.bribero.church.data.Localizer.localized("Новых: $count", "$count new"),
                androidx.compose.ui.Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                color = androidx.compose.material3.MaterialTheme.colorScheme.primary,
                style = androidx.compose.material3.MaterialTheme.typography.labelLarge,
            )
        }
    }
