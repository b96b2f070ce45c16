/*
 * Serializable reset request: identifier, code and new password, serialized under the key
 * new_password.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PasswordResetUse(
    val identifier: String,
    val code: String,
    @SerialName("new_password") val newPassword: String,
)
