/*
 * Models a user account decoded with kotlinx.serialization, mapping snake_case JSON keys onto
 * Kotlin property names.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, email and display_name are required; absent flags decode as false, avatar_version as 0,
 * and nullable profile fields as null.
 */
@Serializable
data class Account(
    val id: Int,
    val email: String,
    @SerialName("display_name") val displayName: String,
    @SerialName("is_admin") val isAdmin: Boolean = false,
    val experimental: Boolean = false,
    @SerialName("avatar_version") val avatarVersion: Int = 0,
    @SerialName("ministry_role") val ministryRole: String? = null,
    @SerialName("must_change_password") val mustChangePassword: Boolean = false,
    val bio: String? = null,
    val phone: String? = null,
    @SerialName("show_email") val showEmail: Boolean = false,
    @SerialName("show_phone") val showPhone: Boolean = false,
)
