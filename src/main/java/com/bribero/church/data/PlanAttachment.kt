/*
 * Serializable attachment record mapping snake_case JSON keys; absent size decodes as 0.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Priedas plane — byla / nuotrauka. */
@Serializable
data class PlanAttachment(
    val id: Int,
    @SerialName("file_name") val fileName: String,
    @SerialName("content_type") val contentType: String,
    val size: Int = 0
) {
    /**
     * Case-sensitive: image/png matches, Image/PNG does not.
     */
    val isImage: Boolean get() = contentType.startsWith("image/")
}
