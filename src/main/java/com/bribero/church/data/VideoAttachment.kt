/*
 * Holds one video attachment decoded from snake_case JSON keys, with defaults for absent fields
 * and readiness taken from its state string.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ---------- Video attachments ----------

@Serializable
data class VideoAttachment(
    val id: Int,
    @SerialName("file_name") val fileName: String = "video",
    @SerialName("content_type") val contentType: String = "video/mp4",
    @SerialName("duration_seconds") val durationSeconds: Double? = null,
    @SerialName("has_poster") val hasPoster: Boolean = false,
    val state: String = "ready",
) {
    /**
     * Matches "ready" exactly, so a missing state counts as ready while any other value is not.
     */
    val isReady: Boolean get() = state == "ready"
}
