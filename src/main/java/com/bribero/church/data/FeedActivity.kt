package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An activity entry about a post: either a comment ([kind] "comment") or
 *  another change to the post, such as a new attachment. */
@Serializable
data class FeedActivity(
    val kind: String,
    @SerialName("post_id") val postId: Int,
    @SerialName("post_preview") val postPreview: String = "",
    @SerialName("post_author") val postAuthor: String = "",
    val actor: String = "",
    val detail: String = "",
    @Serializable(with = TimestampSerializer::class)
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("attachment_id") val attachmentId: Int? = null,
    @SerialName("content_type") val contentType: String? = null,
    val recurrence: String? = null,
) {
    /**
     * Only a positive postId opens a post, so zero or negative ids do not.
     */
    val opensAPost: Boolean get() = postId > 0
    val isComment: Boolean get() = kind == "comment"
    /**
     * A null contentType counts as not an image, and the image/ prefix match is case-sensitive.
     */
    val isImage: Boolean get() = contentType?.startsWith("image/") == true
}
