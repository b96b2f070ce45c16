/*
 * Picks the soonest upcoming announcement and turns it into a NextEvent with a shortened title.
 * Each announcement whose start parses is moved forward if it is weekly. It is dropped if it
 * started more than an hour ago. Its title is cut down to the event's name. The smallest start
 * wins, and an empty result gives null.
 */
package app.album.ui

import app.youth.NextEvent
import com.bribero.church.data.Announcement2
import com.bribero.church.data.framing
import java.util.Locale

fun findNextEvent(list: List<Announcement2>): NextEvent? {
    val now = System.currentTimeMillis()
    return list
        .mapNotNull { annc ->
            val rawStartMs = parseTimeMillis(annc.startsAt) ?: return@mapNotNull null
            // Move a past weekly event forward to its next occurrence.
            val startMs = if (annc.recurrence == "weekly" && rawStartMs < now) {
                // Rounds the weeks passed up, so the start lands at or after now. Ten days ago
                // (864_000_000 ms) gives 2 weeks, so the start moves to four days ahead. Exactly
                // one week ago gives 1, landing on now.
                rawStartMs + ((now - rawStartMs + 604_799_999L) / 604_800_000L) * 604_800_000L
            } else {
                rawStartMs
            }
            // Keep an event for up to an hour after its start, then let it pass.
            if (startMs < now - 3_600_000L) return@mapNotNull null
            var title = annc.title
            // Take the part after the first known phrase, up to the first punctuation mark.
            var name = title
            // Phrases are tried in order, and the first found wins; with none, the whole title is
            // cut.
            for (marker in listOf(
                " will have ", " will be ", " we have ",
                " \u0431\u0443\u0434\u0435\u0442 ",
                " \u0441\u043e\u0441\u0442\u043e\u0438\u0442\u0441\u044f ",
                " \u043f\u0440\u043e\u0439\u0434\u0451\u0442 ",
                " \u043f\u0440\u043e\u0439\u0434\u0435\u0442 ",
            )) {
                val at = title.indexOf(marker, ignoreCase = true)
                if (at >= 0) {
                    name = title.substring(at + marker.length)
                    break
                }
            }
            // "Friday we have youth night, 7pm." gives "youth night", shown as "Youth night".
            val cut = name.indexOfFirst { it in ",.!;" }
            if (cut >= 0) {
                name = name.substring(0, cut)
            }
            name = name.trim()
            // A name shorter than three characters keeps the full title.
            if (name.length >= 3) {
                title = name.substring(0, 1).uppercase(Locale.ROOT) + name.substring(1)
            }
            NextEvent(
                title = title,
                atMillis = startMs,
                place = annc.location,
                id = annc.id,
                photoVersion = annc.imageVersion,
                framing = annc.framing,
            )
        }
        .minByOrNull { it.atMillis }
}
