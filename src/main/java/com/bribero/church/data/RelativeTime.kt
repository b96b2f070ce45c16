package com.bribero.church.data

import app.widget.AppUtils
import java.time.Instant
import java.time.ZonedDateTime

/**
 * Short "how long ago" labels for feed cards, by the same steps as the widget's post line
 * (PostMetaContent): under a minute "now", then minutes, hours, days.
 */
object RelativeTime {
    /** [createdAt] is the server's timestamp text; one that can't be parsed gives "". */
    fun label(createdAt: String): String {
        val millis = with(AppUtils) { createdAt.parseTimestamp() } ?: return ""
        return label(Instant.ofEpochMilli(millis), ZonedDateTime.now(), AppLanguage.isEnglish)
    }

    fun label(createdAt: Instant, now: ZonedDateTime, english: Boolean): String {
        val minutes = ((now.toInstant().toEpochMilli() - createdAt.toEpochMilli()) / 60_000L).coerceAtLeast(0L)
        return when {
            minutes < 1L -> if (english) "now" else "сейчас"
            minutes < 60L -> if (english) "${minutes}m" else "$minutes мин"
            minutes < 1440L -> if (english) "${minutes / 60}h" else "${minutes / 60} ч"
            else -> if (english) "${minutes / 1440}d" else "${minutes / 1440} дн"
        }
    }
}
