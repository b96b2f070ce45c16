/*
 * Models a person decoded from JSON, with snake_case keys mapped to properties through SerialName.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; any other missing key takes the default shown.
 */
@Serializable
data class PersonOut(
    val id: Int,
    @SerialName("display_name") val displayName: String = "",
    val email: String? = null,
    val phone: String? = null,
    val username: String? = null,
    val approved: Boolean = true,
    @SerialName("avatar_version") val avatarVersion: Int = 0,
)
