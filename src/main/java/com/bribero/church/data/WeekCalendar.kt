package com.bribero.church.data

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters

/**
 * The week a calendar strip shows: the seven days from the start of the week
 * that contains a given date. The week always starts on Monday.
 */
object WeekCalendar {

    /** First day of the week containing [date]; [date] itself counts if it is that day. */
    fun weekStart(date: LocalDate, first: DayOfWeek = firstDay(locale = LanguageSettings.isEnglish())): LocalDate =
        date.with(TemporalAdjusters.previousOrSame(first))

    /** The seven days of the week from [start]. Fine across a month/year boundary. */
    fun days(start: LocalDate): List<LocalDate> = (0L..6L).map { start.plusDays(it) }

    fun firstDay(locale: Boolean): DayOfWeek = DayOfWeek.MONDAY

    /**
     * The entries that fall in the week from [start]: the [rows] dated inside
     * it, plus each [weekly] entry repeated onto its occurrences in that week,
     * all sorted by time.
     */
    fun entries(rows: List<WeekStripEntry>, weekly: List<WeekStripEntry>, start: LocalDate): List<WeekStripEntry> {
        val end = start.plusDays(7L)
        // The range is half-open, so a row at midnight on [end] belongs to the next week.
        val byDay = rows.filter { !it.at.toLocalDate().isBefore(start) && it.at.toLocalDate().isBefore(end) }
        // Each occurrence is a copy of the pattern with only its time changed.
        val fromWeekly = weekly.flatMap { pattern ->
            this.weekly(pattern.at, start).map { pattern.copy(at = it) }
        }
        // sortedBy is stable, so at equal times the dated rows stay ahead of the weekly ones.
        return (byDay + fromWeekly).sortedBy { it.at }
    }

    /**
     * Occurrences of a weekly entry at [next] that fall in the week from
     * [start], keeping the anchor's time of day.
     */
    fun weekly(next: LocalDateTime, start: LocalDate): List<LocalDateTime> {
        val end = start.plusDays(7L)
        // Whole weeks between the anchor and the week start; neighbours on both sides cover rounding.
        val weeks = Math.floorDiv(ChronoUnit.DAYS.between(next.toLocalDate(), start), 7L)
        // Example: with the anchor 10 days before start, floorDiv gives 1, so the candidates are
        // 0, 1 and 2 weeks on. Only +2 weeks, day 4 of the week, passes the filter.
        return (weeks - 1L..weeks + 1L).map { next.plusWeeks(it) }
            .filter { !it.toLocalDate().isBefore(start) && it.toLocalDate().isBefore(end) }
    }

    /** Entry count per day. */
    fun counts(entries: List<WeekStripEntry>): Map<LocalDate, Int> =
        entries.groupingBy { it.at.toLocalDate() }.eachCount()

    /** Dot count for a day: the entry count limited to zero through three. */
    fun dots(count: Int): Int = count.coerceIn(0, 3)

    /** Parses a local datetime without an offset, e.g. "2026-08-23 16:00:00"; null if it doesn't parse. */
    fun parse(local: String): LocalDateTime? =
        runCatching { LocalDateTime.parse(local.trim().replace(' ', 'T').take(19)) }.getOrNull()

    /** True when the value carries a time of day rather than a bare date (midnight counts as none). */
    fun timeKnown(at: LocalDateTime): Boolean = at.hour != 0 || at.minute != 0
}
