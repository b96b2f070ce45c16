/*
 * Carries one direct message between a sender and a recipient within a group, decoded from
 * snake_case JSON keys.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing reply_to_id, attachments or videos default to null or empty lists; created_at goes
 * through ServerStampSerializer.
 */
@Serializable
data class DirectRoomMessage(
    val id: Int,
    @SerialName("group_id") val groupId: Int,
    @SerialName("sender_id") val senderId: Int,
    @SerialName("recipient_id") val recipientId: Int,
    val body: String,
    @SerialName("reply_to_id") val replyToId: Int? = null,
    @kotlinx.serialization.Serializable(ServerStampSerializer::class)
    @SerialName("created_at") val createdAt: String,
    val attachments: List<MessageAttachment> = emptyList(),
    val videos: List<VideoAttachment> = emptyList(),
)
