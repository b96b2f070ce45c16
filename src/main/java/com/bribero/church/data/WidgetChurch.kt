/*
 * Holds the data a home-screen widget shows, decoded with kotlinx.serialization. Every field has a
 * default, so missing JSON fields decode to an empty list or string, zero or null.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WidgetChurch(
    val services: List<WidgetService> = emptyList(),
    val sunday: String = "",
    val sermon: WidgetSermon? = null,
    @SerialName("prayer_count") val prayerCount: Int = 0,
    @SerialName("prayers_answered") val prayersAnswered: Int = 0,
    val verse: WidgetScripture? = null,
    val psalm: WidgetScripture? = null,
) {
    // The first service in `services`, or null when there are none.
    val next: WidgetService? get() = services.firstOrNull()
}
