package com.bribero.church.data

import java.time.LocalDate

/**
 * 특정 날짜 하나의 말씀 집계.
 *
 * @property date 날짜.
 * @property count 그날의 말씀 수.
 * @property firstId 그날 첫 말씀의 id.
 */
data class SermonDay(
    val date: LocalDate,
    val count: Int,
    val firstId: Int,
)
