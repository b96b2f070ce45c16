package com.bribero.church.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.isSuccess

/**
 * Sends authenticated feed and sermon requests to the server from the session; each call returns a
 * Result instead of throwing.
 */
class ChurchRepository(
    private val session: SessionRepository,
    private val client: HttpClient,
) {
    suspend fun createPostWithPhotos(
        content: String,
        title: String,
        photos: List<OutgoingPhoto>,
        category: String,
        audience: String,
        groupId: String,
    ): Result<Post> = runCatching {
        val base = session.serverUrl()
        // Multipart POST; the form content sets its own content type.
        val response = client.submitFormWithBinaryData(
            url = "$base/api/feed/attachments",
            formData = formData {
                append("title", title)
                append("content", content)
                append("category", category)
                append("audience", audience)
                // A blank group id leaves out the field entirely instead of sending an empty
                // value.
                if (groupId.isNotBlank()) append("group_id", groupId)
                photos.forEachIndexed { index, photo ->
                    append("photos", photo.bytes, Headers.build {
                        append(HttpHeaders.ContentType, photo.contentType)
                        // The filename in Content-Disposition marks this part as a file upload
                        // rather than a plain text field.
                        append(HttpHeaders.ContentDisposition, "filename=\"${photo.name}\"")
                    })
                    // A blank caption adds no part, so "captions" can have fewer entries than
                    // "photos".
                    if (photo.caption.isNotBlank()) append("captions", photo.caption)
                }
            },
        ) {
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        // Non-success statuses go to failWith before the body is read as a Post.
        if (!response.status.isSuccess()) {
            response.failWith(UiText.localized("Не удалось опубликовать", "Could not post"))
        }
        response.body<Post>()
    }

    suspend fun createSermon(title: String, speaker: String, date: String, series: String, link: String): Result<Sermon> =
        runCatching {
            val response = client.post("${session.serverUrl()}/api/admin/sermons") {
                // The JSON content type lets setBody serialize SermonCreate through content
                // negotiation.
                contentType(ContentType.Application.Json)
                header(HttpHeaders.Authorization, "Bearer ${session.token()}")
                setBody(SermonCreate(title, speaker, date, series, link))
            }
            if (!response.status.isSuccess()) {
                response.failWith(UiText.localized("Не удалось добавить проповедь", "Could not add the sermon"))
            }
            response.body<Sermon>()
        }

}
