package com.bribero.church.data

import app.theme.ThemeVariant
import java.time.LocalDate

/**
 * Derives one [SermonDay] (date + sermon count + the id of the day's first
 * sermon) per day from a sermon list's preachedOn dates. Sorted oldest-first;
 * the last [LIMIT] days at most.
 *
 * Unparseable dates are silently dropped.
 */
object SermonDayGrouper {
    const val LIMIT = 8

    fun days(sermons: List<Sermon>, limit: Int = LIMIT): List<SermonDay> =
        daysOf(
            sermons.map { it.id to it.preachedOn },
            limit,
        )

    /** The same grouping over raw (sermon id, preachedOn) pairs. */
    fun daysOf(rows: List<Pair<Int, String>>, limit: Int = LIMIT): List<SermonDay> {
        // Insertion order is kept, but the result is re-sorted by date below.
        val byDate = LinkedHashMap<LocalDate, SermonDay>()
        for ((id, preachedOn) in rows) {
            // Only the first ten characters are parsed, so a full timestamp still yields its date.
            // Rows whose date fails to parse are skipped.
            val date = runCatching { LocalDate.parse(preachedOn.take(10)) }.getOrNull()
                ?: continue
            val prev = byDate[date]
            // The first row seen for a date keeps its id; later rows only raise the count.
            byDate[date] = if (prev == null) SermonDay(date, 1, id) else prev.copy(count = prev.count + 1)
        }
        // The most recent days are kept, still oldest-first. A negative limit gives an empty list.
        return byDate.values.sortedBy { it.date }.takeLast(limit.coerceAtLeast(0))
    }

    /** A day cell's dot markers: the count itself below 4, otherwise none. */
    fun dots(count: Int): Int = if (count < 4) count.coerceAtLeast(0) else 0

    /** Ink is inverted only on an image under the Graphite theme. */
    fun inverts(onImage: Boolean, theme: ThemeVariant): Boolean =
        onImage && theme == ThemeVariant.Graphite
}
