/*
 * Serializable account record whose camelCase fields map to snake_case JSON keys such as
 * display_name and is_admin.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required when decoding; every other field takes its default if absent.
 */
@Serializable
data class AdminUser(
    val id: Int,
    val email: String = "",
    @SerialName("display_name") val displayName: String = "",
    @SerialName("is_admin") val isAdmin: Boolean = false,
    @SerialName("is_master") val isMaster: Boolean = false,
    @SerialName("avatar_version") val avatarVersion: Int = 0,
)
