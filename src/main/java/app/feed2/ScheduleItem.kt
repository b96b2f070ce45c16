package app.feed2

import app.album.ui.parseTimeMillis as parseMillis
import com.bribero.church.data.Announcement2
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

// Parses an item's start time once. A timed item counts as past three hours
// after it starts; an item starting at midnight once its date is before today.
class ScheduleItem @JvmOverloads constructor(val item: Announcement2, nowMillis: Long = System.currentTimeMillis()) {
    @JvmField val startMillis: Long? = parseMillis(item.startsAt)

    val startTime: LocalDateTime? = startMillis?.let { LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()) }

    /**
     * A start of exactly 00:00 local time counts as date-only, not timed.
     */
    val hasTime: Boolean = (startTime != null && (startTime.hour != 0 || startTime.minute != 0))

    /**
     * 3600000 * 3 is three hours (10,800,000 ms) and fits in Int. An item with no parsable start
     * is never past.
     */
    val isPast: Boolean = (if (startMillis == null || startTime == null) false else if (hasTime) (startMillis + 3600000 * 3 < nowMillis) else startTime.toLocalDate() < LocalDate.now())
}
