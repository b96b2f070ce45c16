package app.ui7

/**
 * The calendar's list filter: Upcoming keeps everything, Recurring the weekly items, Past the
 * one-off ones (the group screen labels them All, Schedules, Events by ordinal).
 */
enum class ScheduleTab { Upcoming, Recurring, Past }
