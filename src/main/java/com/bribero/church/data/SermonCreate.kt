/*
 * Serializable sermon payload whose videoUrl and preachedOn fields serialize as video_url and
 * preached_on.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SermonCreate(val title: String, val speaker: String, val summary: String, @SerialName("video_url") val videoUrl: String,
        @SerialName("preached_on") val preachedOn: String)
