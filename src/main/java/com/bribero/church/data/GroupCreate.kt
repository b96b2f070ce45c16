package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data for creating a group.
 */
@Serializable
data class GroupCreate(
    val name: String,
    val summary: String,
    val symbol: String,
    @SerialName("is_public") val isPublic: Boolean = false,
)
