package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One comment on a youth post.
 */
@kotlinx.serialization.Serializable
data class YouthComment(
    val id: Int,
    val body: String,
    val author: String,
    @SerialName("author_id") val authorId: Int = 0,
    @SerialName("author_avatar_version") val authorAvatarVersion: Int = 0,
    @Serializable(with = DateStringSerializer::class)
    @SerialName("created_at") val createdAt: String,
    val mine: Boolean = false,
    /** Photos attached to this comment. */
    val photos: List<YouthPhoto> = emptyList(),
)
