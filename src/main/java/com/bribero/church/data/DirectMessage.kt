/*
 * Holds one message from a sender to a recipient within a group, decoded from a payload whose keys
 * are snake_case.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * createdAt stays a String, but it is read and written through ServerStampSerializer instead of
 * the default string serializer.
 */
@Serializable
data class DirectMessage(
    val id: Int,
    @SerialName("group_id") val groupId: Int,
    @SerialName("sender_id") val senderId: Int,
    @SerialName("recipient_id") val recipientId: Int,
    val body: String,
    @SerialName("created_at") @Serializable(with = ServerStampSerializer::class) val createdAt: String,
)
