/*
 * Decodes the server's onboarding-issue reply, mapping expires_at to expiresAt.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default, so any missing key still decodes.
 */
@Serializable
data class OnboardingIssued(
    val ok: Boolean = true,
    val emailed: Boolean = false,
    val email: String? = null,
    val identifier: String? = null,
    val code: String? = null,
    @SerialName("expires_at") val expiresAt: String? = null,
)
