/*
 * Holds an optional integer id and an optional day string.
 */
package app.feed

data class CalendarFocus(val id: Int?, val day: String?)
