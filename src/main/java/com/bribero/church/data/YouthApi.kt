package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.isSuccess

// Without photos the plain text-only request is used instead of the multipart upload.
suspend fun ChurchRepository.youthAddComment(
    postId: Int,
    body: String,
    photos: List<OutgoingPhoto>,
): Result<YouthComment> {
    if (photos.isEmpty()) return youthAddComment(postId, body)
    // runCatching turns any exception thrown here, including network and decoding errors, into a
    // failed Result instead of throwing to the caller.
    return runCatching {
        val response = client.post("${session.serverUrl()}/api/youth/posts/$postId/comments/photos") {
            setBody(
                MultiPartFormDataContent(
                    formData {
                        append("body", body)
                        // A blank file name falls back to the photo's position in the list, so the
                        // second unnamed photo is sent as "photo-1.jpg".
                        photos.forEachIndexed { index, photo ->
                            val fileName = photo.fileName.ifBlank { "photo-$index.jpg" }
                            // Every photo uses the same "files" key, so the server receives them
                            // as one list in the given order.
                            append(
                                key = "files",
                                value = photo.bytes,
                                headers = Headers.build {
                                    append(HttpHeaders.ContentType, photo.contentType)
                                    append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                                },
                            )
                        }
                    },
                ),
            )
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        // The status is checked before the body is decoded as a YouthComment.
        if (!response.status.isSuccess()) {
            response.failWith(
                Localizer.localized("Комментарий не отправлен", "Comment not sent"),
            )
        }
        response.body<YouthComment>()
    }
}

// Without photos the plain text-only request is used instead of the multipart upload.
suspend fun ChurchRepository.youthAddPost(
    body: String,
    photos: List<OutgoingPhoto>,
): Result<YouthPost> {
    if (photos.isEmpty()) return youthAddPost(body)
    // This uses the same multipart layout as the comment upload.
    return runCatching {
        val response = client.post("${session.serverUrl()}/api/youth/posts/photos") {
            setBody(
                MultiPartFormDataContent(
                    formData {
                        append("body", body)
                        // Blank names fall back to "photo-<index>.jpg", and all parts share the
                        // "files" key.
                        photos.forEachIndexed { index, photo ->
                            val fileName = photo.fileName.ifBlank { "photo-$index.jpg" }
                            append(
                                key = "files",
                                value = photo.bytes,
                                headers = Headers.build {
                                    append(HttpHeaders.ContentType, photo.contentType)
                                    append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                                },
                            )
                        }
                    },
                ),
            )
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        if (!response.status.isSuccess()) {
            response.failWith(
                Localizer.localized("Не удалось опубликовать", "Could not post"),
            )
        }
        response.body<YouthPost>()
    }
}
