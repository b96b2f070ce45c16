/*
 * Serializable user id and display name, read from the snake_case keys user_id and display_name;
 * display_name may be left out.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginRequestMatch(
    @SerialName("user_id") val userId: Int,
    @SerialName("display_name") val displayName: String = "",
)
