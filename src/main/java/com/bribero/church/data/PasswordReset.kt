/*
 * Password-reset payload decoded from snake_case JSON keys; the expiry is kept as a raw string.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PasswordReset(
    val code: String,
    @SerialName("expires_at") val expiresAt: String,
    @SerialName("display_name") val displayName: String,
)
