package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * GET /api/videos/{videoId}/play: where to stream the video and its poster image (null when the
 * video has none). Both URLs are used exactly as the server returns them.
 */
@Serializable
data class VideoPlayback(
    val url: String,
    @SerialName("poster_url") val posterUrl: String? = null,
)
