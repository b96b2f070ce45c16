package app.album.ui

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * A server timestamp (ISO date-time or date, see [parseTimeMillis]) as a short local date in the
 * app's language, e.g. "17 Dec 2026"; the text itself when it can't be read.
 */
fun formatDate(value: String): String {
    val millis = parseTimeMillis(value) ?: return value
    return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()
        .format(DateTimeFormatter.ofPattern("d MMM yyyy", appLocale()))
}
