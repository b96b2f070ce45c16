/*
 * Holds one group media entry decoded from JSON; every field except id has a default, so missing
 * keys still decode.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A media file shared in a group. */
@Serializable
data class GroupMediaItem(
    val id: Int,
    @SerialName("file_name") val fileName: String = "",
    @SerialName("content_type") val contentType: String = "",
    val size: Int = 0,
    val author: String = "",
    @SerialName("created_at") val createdAt: String? = null,
) {
    /**
     * Matches only the MIME prefix, so an empty content type is never an image.
     */
    val isImage: Boolean
        get() = contentType.startsWith("image/")
}
