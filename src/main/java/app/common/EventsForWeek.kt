package app.common

import com.bribero.church.data.Announcement2
import com.bribero.church.data.WeekCalendar
import java.time.LocalDate

/**
 * The events whose start date falls in the week (Monday on) that holds [day] ("yyyy-MM-dd..."),
 * in list order. A day that doesn't parse gives no events; so does an event whose date doesn't.
 */
fun eventsForWeek(day: String, events: List<Announcement2>): List<Announcement2> {
    val date = runCatching { LocalDate.parse(day.take(10)) }.getOrNull() ?: return emptyList()
    val start = WeekCalendar.weekStart(date)
    val end = start.plusDays(7L)
    return events.filter { event ->
        val at = runCatching { LocalDate.parse(event.startsAt.take(10)) }.getOrNull()
        at != null && !at.isBefore(start) && at.isBefore(end)
    }
}
