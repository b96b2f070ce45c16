package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Group invitation that is still outstanding.
 */
@Serializable
data class OutstandingInvite(
    @SerialName("user_id") val userId: Int,
    @SerialName("display_name") val displayName: String = "",
    val identifier: String = "",
    @SerialName("created_at") val createdAt: String = "",
    @SerialName("expires_at") val expiresAt: String = "",
    @SerialName("invited_by_name") val invitedByName: String = "",
)
