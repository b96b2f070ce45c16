package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A file attached to a feed post (`Post.attachments`), also the answer to a photo reaction. Only
 * id is required; the bytes are at /api/feed/{post}/attachments/{id}.
 */
@Serializable
data class Attachment(
    val id: Int,
    @SerialName("file_name") val fileName: String = "",
    @SerialName("content_type") val contentType: String = "",
    val size: Int = 0,
    @SerialName("comment_count") val commentCount: Int = 0,
) {
    fun isImage(): Boolean = contentType.startsWith("image/")
}
