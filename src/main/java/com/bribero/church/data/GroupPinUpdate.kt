package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Update to a group's pinned message.
@Serializable
data class GroupPinUpdate(
    @SerialName("message_id") val messageId: Int?,
)
