package com.bribero.church.data

// photo to upload: file name, MIME type and raw bytes
data class OutgoingPhoto(
    val fileName: String,
    val contentType: String,
    val bytes: ByteArray,
)
