/*
 * Serializable sermon summary; every field has a default, so keys absent from decoded input fall
 * back to zero or empty strings.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized key preached_on maps to the preachedOn property.
 */
@Serializable
data class WidgetSermon(
    val id: Int = 0,
    val title: String = "",
    val speaker: String = "",
    @SerialName("preached_on") val preachedOn: String = "",
)
