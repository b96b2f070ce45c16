package com.bribero.church.data

import io.ktor.http.ContentType

/**
 * The image type an upload is sent as: a MIME type as it is (AvatarUploader hands the picked
 * photo's), else picked from the file name's extension; JPEG otherwise.
 */
fun imageContentType(fileName: String): ContentType =
    if (fileName.startsWith("image/")) ContentType.parse(fileName) else when (fileName.substringAfterLast('.', "").lowercase()) {
        "png" -> ContentType.Image.PNG
        "gif" -> ContentType.Image.GIF
        "webp" -> ContentType("image", "webp")
        "heic" -> ContentType("image", "heic")
        "heif" -> ContentType("image", "heif")
        else -> ContentType.Image.JPEG
    }
