package app.feed2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer
import java.time.format.DateTimeFormatter
import java.util.Locale
import Z.withComposer

/**
 * R8's holder of the Home feed cards' composables (the name is the shrunk code's); the Java restart
 * lambdas call them with the composer and `$changed`.
 */
object FeedCards {
    /**
     * An event's start: day and time for a timed event, the day alone for a date-only one; a past
     * event's line is muted.
     */
    @JvmStatic
    fun EventTimeLabel(item: ScheduleItem, composer: Composer, changed: Int) = withComposer(composer) {
        val start = item.startTime
        if (start != null) {
            val locale = if (Localizer.isEnglish()) Locale.ENGLISH else Locale.forLanguageTag("ru")
            val pattern = if (item.hasTime) "EEE, d MMM · HH:mm" else "EEE, d MMM"
            Text(
                start.format(DateTimeFormatter.ofPattern(pattern, locale)),
                color = if (item.isPast) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }

    /** A row of [count] dots, the [current] one (taken modulo [count]) filled in the accent colour. */
    @JvmStatic
    fun PageIndicator(count: Int, current: Int, composer: Composer, changed: Int) = withComposer(composer) {
        if (count > 1) {
            val selected = Math.floorMod(current, count)
            Row(Modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                repeat(count) { index ->
                    Box(
                        Modifier.size(if (index == selected) 8.dp else 6.dp).background(
                            if (index == selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
                            CircleShape,
                        ),
                    )
                }
            }
        }
    }
}
