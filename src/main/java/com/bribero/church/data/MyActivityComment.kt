/*
 * Decodes one comment from JSON, mapping snake_case keys and letting every field except id fall
 * back to its default when absent.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * createdAt is decoded by ServerStampSerializer rather than the default String serializer.
 */
@Serializable
data class MyActivityComment(
    val id: Int,
    @SerialName("post_id")
    val postId: Int = 0,
    val body: String = "",
    @SerialName("created_at")
    @Serializable(with = ServerStampSerializer::class)
    val createdAt: String = ""
)
