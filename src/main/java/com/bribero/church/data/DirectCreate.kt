package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Request body for a new direct message, optionally replying to another one. */
@Serializable
data class DirectCreate(
    @SerialName("recipient_id") val recipientId: Int,
    val body: String,
    @SerialName("reply_to_id") val replyToId: Int? = null,
)
