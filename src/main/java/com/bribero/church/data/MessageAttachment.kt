package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Metadata for a file attached to a message. */
@Serializable
data class MessageAttachment(
    val id: Int,
    @SerialName("file_name") val fileName: String,
    @SerialName("content_type") val contentType: String,
    val size: Int = 0,
) {
    /**
     * Case-sensitive prefix check, so "Image/png" or an empty content type is not an image.
     */
    val isImage: Boolean get() = contentType.startsWith("image/")
}
