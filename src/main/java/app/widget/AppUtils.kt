/*
 * Formats and parses times and builds Glance text styles and click actions, choosing Russian or
 * English wording through AppLanguage. formatTime renders epoch millis in the device zone, using
 * pickLocalized for the today and tomorrow labels and Localizer month names for other days.
 * parseTimestamp turns ISO text into the epoch millis that formatTime takes, returning null
 * instead of throwing. buildOpenLinkIntent wraps a link in an Action that opens MainActivity.
 */
package app.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.unit.sp
import androidx.glance.action.Action
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle
import com.bribero.church.MainActivity
import com.bribero.church.data.AppLanguage
import com.bribero.church.data.Localizer
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId

object AppUtils {
    val recentCache = TextStyle(recent, 11.sp, FontWeight.Medium)
    val thumbnailCache = TextStyle(media, 19.sp, FontWeight.Bold)
    val longTermCache = TextStyle(longTerm, 13.sp)
    val mediumCache = TextStyle(media, 14.sp, FontWeight.Medium)

    /**
     * Compares calendar dates rather than elapsed hours, so 23:59 today and 00:01 tomorrow get
     * different labels; an instant tomorrow at 9:05 gives "Tomorrow, 09:05".
     */
    fun formatTime(epochMs: Long): String {
        val zone = ZoneId.systemDefault()
        val dt = Instant.ofEpochMilli(epochMs).atZone(zone)
        val today = LocalDate.now(zone)
        val tomorrow = today.plusDays(1L)
        val dayDate = dt.toLocalDate()
        val timeStr = String.format("%02d:%02d", dt.hour, dt.minute)

        return when (dayDate) {
            today -> {
                val day = pickLocalized("Сегодня", "Today")
                "$day, $timeStr"
            }

            tomorrow -> {
                val day = pickLocalized("Завтра", "Tomorrow")
                "$day, $timeStr"
            }

            else -> {
                val ruDays = listOf("пн", "вт", "ср", "чт", "пт", "сб", "вс")
                val enDays = listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
                // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so subtracting one
                // indexes both lists; Sunday gives index 6.
                val weekday = (if (AppLanguage.isEnglish()) enDays else ruDays)[dt.dayOfWeek.value - 1]
                // Relies on shortMonthNames holding twelve entries starting with January, since
                // monthValue 1 maps to index 0.
                val month = Localizer.shortMonthNames[dt.monthValue - 1]
                "$weekday ${dt.dayOfMonth} $month, $timeStr"
            }
        }
    }

    fun pickLocalized(ru: String, en: String): String =
        if (AppLanguage.isEnglish()) en else ru

    fun buildOpenLinkIntent(context: Context, link: String): Action {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply {
            // The explicit component sends the VIEW intent to this app's MainActivity rather than
            // to whichever app handles the URI.
            setClassName(context.packageName, MainActivity::class.java.name)
            // NEW_TASK is needed because the widget starts the activity from outside any task, and
            // CLEAR_TOP drops activities above an existing MainActivity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        return actionStartActivity(intent)
    }

    /**
     * Parse an ISO-8601 timestamp with an offset to epoch millis, e.g. "2026-02-25T09:05:00+03:00".
     * Without an offset, the first 19 characters are read as a local date-time in the system timezone.
     * Returns null if neither form parses.
     */
    fun String.parseTimestamp(): Long? = runCatching { OffsetDateTime.parse(this).toInstant().toEpochMilli() }.getOrElse {
        // Fallback: handle ISO-ish timestamps without timezone, e.g. "2026-02-25T09:05:00"
        val normalized = this.take(19)

        // Cutting to 19 characters drops fractional seconds or a trailing zone suffix, so
        // "T09:05:00.5" is read as 09:05:00.
        runCatching {
            val ldt = LocalDateTime.parse(normalized)
            ldt.atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()
        }.getOrNull()
    }
}
