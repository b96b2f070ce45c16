package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where to play a video (`GET /api/videos/{id}/play`): the stream [url] and an optional poster
 * image. Both are used exactly as the server returns them.
 */
@Serializable
data class VideoPlayback(
    val url: String,
    @SerialName("poster_url") val posterUrl: String? = null,
)
