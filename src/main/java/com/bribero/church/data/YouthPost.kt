/*
 * Holds one youth post decoded with kotlinx.serialization, mapping its snake_case JSON keys onto
 * Kotlin properties.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, body, author and created_at must be present; any other missing key takes its default,
 * so an absent my_reaction decodes as null and absent lists or counts as empty or zero.
 */
@Serializable
data class YouthPost(
    val id: Int,
    val body: String,
    val author: String,
    @SerialName("author_id")
    val authorId: Int = 0,
    @SerialName("author_avatar_version")
    val authorAvatarVersion: Int = 0,
    @SerialName("created_at")
    @Serializable(with = TimestampSerializer::class)
    val createdAt: String,
    val reactions: Map<String, Int> = emptyMap(),
    @SerialName("my_reaction")
    val myReaction: String? = null,
    val mine: Boolean = false,
    val photos: List<YouthPhoto> = emptyList(),
    @SerialName("video_attachments")
    val videoAttachments: List<VideoAttachment> = emptyList(),
    @SerialName("comment_count")
    val commentCount: Int = 0,
)
