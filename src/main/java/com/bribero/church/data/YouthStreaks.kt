/*
 * Youth streak counts and today's flags decode from snake_case JSON keys, and each field has a
 * default, so a missing key reads as zero or false.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Youth streak counts; [none] is the all-zero value. */
@Serializable
data class YouthStreaks(
    val bible: Int = 0,
    val nights: Int = 0,
    @SerialName("bible_today") val bibleToday: Boolean = false,
    @SerialName("here_today") val hereToday: Boolean = false,
    @SerialName("total_nights") val totalNights: Int = 0,
) {
    companion object {
        /**
         * Equal to any YouthStreaks built with no arguments.
         */
        val none = YouthStreaks()
    }
}
