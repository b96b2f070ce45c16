/*
 * Carries a current and a new password as one serializable body, written under snake_case JSON
 * keys.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PasswordChange(
    @SerialName("current_password") val currentPassword: String,
    @SerialName("new_password")     val newPassword:     String
)
