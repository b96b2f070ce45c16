/*
 * Serializable person record with snake_case keys; a payload may omit the avatar version, ministry
 * role or live flag, which then default to 0, null and false.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable data class YouthPerson(
    @SerialName("user_id") val userId: Int,
    @SerialName("display_name") val displayName: String,
    @SerialName("avatar_version") val avatarVersion: Int = 0,
    @SerialName("ministry_role") val ministryRole: String? = null,
    val live: Boolean = false,
)
