package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A group named in an audience. */
@Serializable
data class GroupRef(
    val id: Int,
    @SerialName("display_name") val displayName: String = "",
)
