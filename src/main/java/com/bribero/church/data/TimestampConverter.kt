package com.bribero.church.data

import java.time.temporal.ChronoUnit

/**
 * Timestamp conversion for server date-time strings. Input may use a space
 * or `T` between date and time and may carry a `Z` or numeric offset.
 */
object TimestampConverter {

    /** Formats [time] as `yyyy-MM-ddTHH:mm:ss`, truncated to seconds. */
    private fun stamp(time: java.time.LocalDateTime): String {
        // Dropping fractions keeps the output at exactly six fields.
        val t = time.truncatedTo(ChronoUnit.SECONDS)
        return "%04d-%02d-%02dT%02d:%02d:%02d".format(
            java.util.Locale.ROOT,
            t.year, t.monthValue, t.dayOfMonth, t.hour, t.minute, t.second,
        )
    }

    /**
     * Parses [entryAt] as an instant; zone-less values are read as UTC.
     * Returns null when the value is shorter than 16 characters or unparseable.
     */
    fun instant(entryAt: String?): java.time.Instant? {
        // 16 characters is the shortest date-plus-minutes form, e.g. 2024-01-05T09:30. Date-only
        // input is therefore rejected here.
        val t = entryAt?.trim()?.replace(' ', 'T')?.takeIf { it.length >= 16 } ?: return null
        return runCatching { java.time.OffsetDateTime.parse(t).toInstant() }
            .recoverCatching { java.time.LocalDateTime.parse(t).toInstant(java.time.ZoneOffset.UTC) }
            .getOrNull()
    }

    /**
     * Epoch millis of [ts]. Zone-less values are read in [zone], date-only
     * values as the start of that day. Null when unparseable.
     */
    fun localMillis(
        ts: String?,
        zone: java.time.ZoneId = java.time.ZoneId.systemDefault(),
    ): Long? {
        // No length check here, so date-only input can reach the last fallback.
        val t = ts?.trim()?.replace(' ', 'T') ?: return null
        return runCatching { java.time.OffsetDateTime.parse(t).toInstant().toEpochMilli() }
            .recoverCatching { java.time.LocalDateTime.parse(t).atZone(zone).toInstant().toEpochMilli() }
            .recoverCatching {
                // Only the first 10 characters are used, so a date with an unparseable time part
                // still maps to midnight in [zone].
                java.time.LocalDate.parse(t.take(10)).atStartOfDay(zone).toInstant().toEpochMilli()
            }
            .getOrNull()
    }

    /** Renders [raw] in [zone]'s wall clock, or returns it unchanged when unparseable. */
    fun toLocal(raw: String, zone: java.time.ZoneId = java.time.ZoneId.systemDefault()): String {
        val instant = instant(raw) ?: return raw
        return stamp(java.time.LocalDateTime.ofInstant(instant, zone))
    }

    /**
     * Renders [local] in UTC with a trailing `Z`. Returns the input unchanged
     * when it is shorter than 16 characters or unparseable.
     */
    fun toWire(local: String, zone: java.time.ZoneId = java.time.ZoneId.systemDefault()): String {
        val t = local.trim().replace(' ', 'T')
        // The untrimmed original is returned, not the normalised copy.
        if (t.length < 16) return local
        // Input with an offset keeps it; zone-less input is read in [zone].
        val instant = runCatching { java.time.OffsetDateTime.parse(t).toInstant() }
            .recoverCatching { java.time.LocalDateTime.parse(t).atZone(zone).toInstant() }
            .getOrNull() ?: return local
        // For example, 10:30 in a zone at +02:00 becomes 08:30:00Z.
        return stamp(java.time.LocalDateTime.ofInstant(instant, java.time.ZoneOffset.UTC)) + "Z"
    }
}
