/*
 * Serializable payload for editing a group's name, summary and optional public flag.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GroupEdit(
    val name: String,
    val summary: String,
    @SerialName("is_public")
    val isPublic: Boolean? = null
)
