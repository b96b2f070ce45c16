package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON body of POST /api/client/community/posts. scheduled_for is the UTC wire time and is left
 * out when null; repeat is left out while it is "none".
 */
@Serializable
data class CommunityPostCreate(
    val role: String,
    val body: String,
    @SerialName("scheduled_for") val scheduledFor: String? = null,
    val repeat: String = "none",
    @SerialName("announcement_title") val announcementTitle: String? = null,
)
