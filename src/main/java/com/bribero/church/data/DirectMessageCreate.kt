/*
 * Serializable payload for a direct message, sending recipientId as recipient_id.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DirectMessageCreate(
    @SerialName("recipient_id") val recipientId: Int,
    val body: String,
)
