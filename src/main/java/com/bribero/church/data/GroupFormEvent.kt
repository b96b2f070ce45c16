package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Optional upcoming-event fields for group create/edit.
 */
@Serializable
data class GroupFormEvent(
    @SerialName("starts_at")
    @Serializable(with = TimestampSerializer::class)
    val startsAt: String? = null,
    val location: String = "",
)
