package com.bribero.church.data

/** A file to be sent, held in memory as raw bytes. */
data class OutgoingFile(
    val fileName: String,
    val contentType: String,
    val bytes: ByteArray
) {
    /**
     * The prefix check is case-sensitive, so "IMAGE/PNG" is not an image.
     */
    val isImage: Boolean
        get() = contentType.startsWith("image/")
}
