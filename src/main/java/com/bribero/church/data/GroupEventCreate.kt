package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Data for creating a group event. */
@Serializable
data class GroupEventCreate(
    val title: String,
    val detail: String,
    val location: String,
    @SerialName("starts_at") val startsAt: String,
    val announce: Boolean,
)
