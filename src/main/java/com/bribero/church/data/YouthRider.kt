/*
 * Serializable user id and display name, mapped from the user_id and display_name keys.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class YouthRider(
    @SerialName("user_id") val userId: Int,
    @SerialName("display_name") val displayName: String,
)
