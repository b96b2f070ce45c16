/*
 * Serializable data naming a video file and its content type, optionally linked by id to a feed
 * post, group message or direct message.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only fileName and contentType are required when decoding; the other properties take their
 * defaults if absent.
 */
@Serializable
data class VideoIntentCreate(
    @SerialName("file_name") val fileName: String,
    @SerialName("content_type") val contentType: String,
    @SerialName("feed_post_id") val feedPostId: Int? = null,
    @SerialName("group_message_id") val groupMessageId: Int? = null,
    @SerialName("direct_message_id") val directMessageId: Int? = null,
    @SerialName("duration_seconds") val durationSeconds: Int? = null,
    val poster: Boolean = false,
)
