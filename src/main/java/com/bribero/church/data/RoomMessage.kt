/*
 * Holds one group message decoded with kotlinx.serialization, mapping snake_case JSON keys to
 * properties and using defaults for fields absent from the input.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only createdAt, id, groupId, author and body must appear in the input; createdAt is read through
 * DateStringSerializer and still stored as a String.
 */
@Serializable
data class RoomMessage(
    val id: Int,
    @SerialName("group_id") val groupId: Int,
    @SerialName("member_id") val memberId: String = "",
    val author: String,
    val body: String,
    @SerialName("reply_to_id") val replyToId: Int? = null,
    @Serializable(with = DateStringSerializer::class) @SerialName("created_at") val createdAt: String,
    val attachments: List<MessageAttachment> = emptyList(),
    val videos: List<VideoAttachment> = emptyList(),
    val reactions: List<MessageReaction> = emptyList(),
)
