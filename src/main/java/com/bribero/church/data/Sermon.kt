package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A sermon with an optional linked video and optional start/end offsets. */
@Serializable
data class Sermon(
    val id: Int,
    val title: String,
    val speaker: String = "",
    val summary: String = "",
    @SerialName("video_url") val videoUrl: String = "",
    @SerialName("preached_on") val preachedOn: String,
    @SerialName("sermon_starts_at") val startsAt: Int? = null,
    @SerialName("sermon_ends_at") val endsAt: Int? = null,
)
