package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.header
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess

/** Uploads a group's avatar. Returns the updated group. */
suspend fun ApiContext.uploadGroupAvatar(
    id: Int,
    bytes: ByteArray,
    mime: String,
): Result<Group> =
    runCatching {
        val response = client.submitFormWithBinaryData(
            url = "${session.serverUrl()}/api/admin/groups/$id/avatar",
            formData = formData {
                append(
                    "image",
                    bytes,
                    Headers.build {
                        append("Content-Type", mime)
                        // The filename stays fixed whatever the mime type is.
                        append("Content-Disposition", "filename=\"group.jpg\"")
                    },
                )
            },
        ) {
            // submitFormWithBinaryData posts by default; this endpoint takes PUT.
            method = HttpMethod.Put
            header("Authorization", "Bearer ${session.token()}")
        }
        // Specific statuses are checked before the generic failure so their messages win; each
        // error() becomes a failed Result through runCatching.
        if (response.status == HttpStatusCode.Forbidden) {
            error(localized("Требуется доступ администратора.", "Admin access is required."))
        }
        if (response.status == HttpStatusCode.PayloadTooLarge) {
            error(localized("Файл слишком большой.", "That file is too large."))
        }
        if (!response.status.isSuccess()) {
            error(localized("Не удалось загрузить фото.", "Could not upload the photo."))
        }
        // The body is decoded only after a success status.
        response.body<Group>()
    }

/** The group avatar upload's file part (uploadGroupAvatar's form), for the Java form-builder lambda AttachmentHandler. */
object GroupAvatars {
    /** The image under "image" with the given mime type, always named group.jpg. Returns Unit as a value (AttachmentHandler's default kind returns it). */
    @JvmStatic
    fun avatarPart(bytes: ByteArray, mime: String, form: io.ktor.client.request.forms.FormBuilder): Any {
        form.append(
            "image",
            bytes,
            Headers.build {
                append("Content-Type", mime)
                append("Content-Disposition", "filename=\"group.jpg\"")
            },
        )
        return Unit
    }
}
