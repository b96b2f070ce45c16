/*
 * Draws one schedule entry as a title above a second line holding the start time and, when
 * present, the location, with every text clipped to one line.
 */
package app.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.width
import androidx.glance.text.Text
import com.bribero.church.data.WidgetService

/** Строка события: название, под ним время и место. */
@Composable
internal fun EventRow(service: WidgetService) {
    Column {
        Text(
            text = service.title,
            style = titleTextStyle,
            maxLines = 1,
        )
        // The fallback keeps at most 16 characters of the raw startsAt string, so a 25-character
        // unparsed value shows only its first 16.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Если время не разобралось, показывается начало исходной строки.
            val time = service.startsAt.toMillis()?.let { formatTime(it) } ?: service.startsAt.take(16)
            Text(
                text = time,
                style = secondaryTextStyle,
                maxLines = 1,
            )
            // A blank location, whether empty or only spaces, drops both the spacer and the
            // dot-prefixed text, so no separator is left hanging.
            if (!service.location.isBlank()) {
                // The 6dp gap sits between the time and the "· location" text.
                Spacer(modifier = GlanceModifier.width(6.dp))
                Text(
                    text = "· ${service.location}",
                    style = secondaryTextStyle,
                    maxLines = 1,
                )
            }
        }
    }
}
