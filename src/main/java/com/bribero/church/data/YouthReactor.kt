/*
 * Serializable pairing of a user's id and display name with an emoji; avatar_version decodes as 0
 * when absent.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class YouthReactor(
    @SerialName("user_id") val userId: Int,
    @SerialName("display_name") val displayName: String,
    @SerialName("avatar_version") val avatarVersion: Int = 0,
    val emoji: String,
)
