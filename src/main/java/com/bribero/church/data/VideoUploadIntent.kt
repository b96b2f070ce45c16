package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Upload target for a video: the video's id, its upload URL and an optional poster upload URL. */
@Serializable
data class VideoUploadIntent(
    @SerialName("video_id") val videoId: Int,
    @SerialName("upload_url") val uploadUrl: String,
    @SerialName("poster_upload_url") val posterUploadUrl: String? = null,
)
