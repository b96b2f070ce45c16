/*
 * Serializable data for a new announcement, holding every value as a plain string.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding needs all five keys; startsAt is read from starts_at.
 */
@Serializable
data class AnnouncementCreate(
    val title: String,
    val detail: String,
    val location: String,
    @SerialName("starts_at") val startsAt: String,
    val recurrence: String,
)
