/*
 * Serializable request body with the new email and the current password, sent under the JSON name
 * current_password.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmailChange(
    val email: String,
    @SerialName("current_password") val currentPassword: String,
)
