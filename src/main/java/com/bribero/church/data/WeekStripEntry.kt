package com.bribero.church.data

import java.time.LocalDateTime

/**
 * One item on a week strip: when it happens, its title, and the key of the row it belongs to.
 * [timeKnown] is false when only the date is meaningful.
 */
data class WeekStripEntry(
    val at: LocalDateTime,
    val title: String,
    val rowKey: Any?,
    val timeKnown: Boolean = true,
)
