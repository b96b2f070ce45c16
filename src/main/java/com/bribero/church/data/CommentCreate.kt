/*
 * Holds the text of a new comment with optional parent and attachment ids, serialized under the
 * names parent_id and attachment_id.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommentCreate(
    val body: String,
    @SerialName("parent_id") val parentId: Int? = null,
    @SerialName("attachment_id") val attachmentId: Int? = null,
)
