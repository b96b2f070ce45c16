package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One comment on a post as the backend sends it.
 */
@Serializable
data class Comment(
    val id: Int,
    @SerialName("post_id") val postId: Int,
    val author: String,
    val body: String,
    @SerialName("created_at") @Serializable(with = ServerStampSerializer::class) val createdAt: String,
    /** null = top-level; a value makes it a reply to that comment. */
    @SerialName("parent_id") val parentId: Int? = null,
    val owned: Boolean = false,
    val edited: Boolean = false,
    @SerialName("attachment_id") val attachmentId: Int? = null,
    @SerialName("author_user_id") val authorUserId: Int? = null,
    @SerialName("author_avatar_version") val authorAvatarVersion: Int? = null,
)
