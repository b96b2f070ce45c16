package app.common

import com.bribero.church.data.Announcement2

/** The events whose start falls in [month] ("yyyy-MM"), in list order. */
fun eventsForMonth(month: String, events: List<Announcement2>): List<Announcement2> =
    events.filter { it.startsAt.startsWith(month) }
