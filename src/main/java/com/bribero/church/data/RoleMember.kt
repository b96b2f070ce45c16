/*
 * Decodes one member entry from snake_case JSON.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; absent fields become an empty name, version 0 or null.
 */
@Serializable
data class RoleMember(
    val id: Int,
    @SerialName("display_name") val displayName: String = "",
    @SerialName("avatar_version") val avatarVersion: Int = 0,
    @SerialName("ministry_role") val ministryRole: String? = null,
    val removable: Boolean? = null
)
