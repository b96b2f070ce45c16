package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A youth photo record with its size and file metadata. */
@Serializable
data class YouthPhoto(
    val id: Int,
    val width: Int? = null,
    val height: Int? = null,
    @SerialName("file_name") val fileName: String = "",
    @SerialName("content_type") val contentType: String = "image/jpeg",
) {
    /** width / height, or 0.75 when either size is missing or not positive. */
    val aspectRatio: Float
        get() = if (width != null && height != null && width > 0 && height > 0)
            /**
             * Example: 1200×1600 gives 0.75; 1600×900 gives about 1.78.
             */
            width.toFloat() / height.toFloat()
        else 0.75f

    /**
     * Decided by content type alone, not the file name.
     */
    val isImage: Boolean get() = contentType.startsWith("image/")
}
