package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ── DTOs ──────────────────────────────────────────────────────────────────────

@Serializable
data class ProfileUpdate(
    @SerialName("display_name") val displayName: String,
    @SerialName("ministry_role") val ministryRole: String,
    val bio: String,
    val phone: String,
    @SerialName("show_email") val showEmail: Boolean,
    @SerialName("show_phone") val showPhone: Boolean,
)
