/*
 * Describes a new post for serialization: its role and body, plus optional prayer prompt,
 * scheduling, announcement title and repeat settings.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three properties are written under snake_case JSON names through SerialName.
 */
@Serializable
data class PostCreate(
    val role: String,
    val body: String,
    @SerialName("handles_prayer_prompt") val handlesPrayerPrompt: Boolean = true,
    @SerialName("scheduled_for") val scheduledFor: String? = null,
    @SerialName("announcement_title") val announcementTitle: String? = null,
    val repeat: String = "none",
)
