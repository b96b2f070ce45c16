/*
 * Reads and saves an announcement photo's framing, meaning its focus point and zoom, through the
 * admin API. The `framing` property builds a DoorFraming from the announcement's stored fields.
 * Both suspend functions send the session's bearer token and decode the server's updated
 * Announcement. They wrap any thrown error in a Result, and pass a non-success status to failWith
 * with a localized message.
 */
package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.header
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess

/**
 * Null unless an image exists (imageVersion above 0) and all three values are set; for example,
 * imageVersion 2 with a null zoom gives null.
 */
val Announcement.framing: app.feed2.DoorFraming?
    get() = if (imageVersion > 0) {
        val x = imageFocusX
        val y = imageFocusY
        val z = imageZoom
        if (x != null && y != null && z != null) {
            app.feed2.DoorFraming(x, y, z)
        } else {
            null
        }
    } else {
        null
    }

suspend fun updateAnnouncementFraming(
    api: ApiContext,
    id: Int,
    framing: app.feed2.DoorFraming,
): Result<Announcement> = runCatching {
    val response: HttpResponse = api.client.put("${api.session.serverUrl()}/api/admin/announcements/$id/framing") {
        contentType(ContentType.Application.Json)
        header(HttpHeaders.Authorization, "Bearer ${api.session.token()}")
        // Only the three framing numbers go as JSON; the stored image is not re-sent.
        setBody(FramingBody(x = framing.x, y = framing.y, zoom = framing.zoom))
    }
    if (!response.status.isSuccess()) {
        response.failWith(Localizer.localized("Не удалось сохранить кадр", "Could not save the framing"))
    }
    response.body<Announcement>()
}

/**
 * Uploads the announcement's photo as multipart form data. When [framing] is given, its focus and
 * zoom are sent along with the image.
 */
suspend fun uploadAnnouncementImage(
    api: ApiContext,
    id: Int,
    jpegBytes: ByteArray,
    presentedMime: String,
    framing: app.feed2.DoorFraming?,
): Result<Announcement> = runCatching {
    // The focus and zoom parts are left out entirely when framing is null, so the server then
    // receives only the image.
    val form = formData {
        if (framing != null) {
            append("focus_x", framing.x.toString())
            append("focus_y", framing.y.toString())
            append("zoom", framing.zoom.toString())
        }
        append(
            key = "image",
            value = jpegBytes,
            headers = Headers.build {
                append(HttpHeaders.ContentType, presentedMime)
                // The filename stays the same whatever presentedMime says.
                append(HttpHeaders.ContentDisposition, "filename=\"card.jpg\"")
            },
        )
    }
    val response: HttpResponse = api.client.submitFormWithBinaryData(
        url = "${api.session.serverUrl()}/api/admin/announcements/$id/image",
        formData = form,
    ) {
        // submitFormWithBinaryData sends POST by default, so the method is switched to PUT here.
        method = HttpMethod.Put
        header(HttpHeaders.Authorization, "Bearer ${api.session.token()}")
    }
    if (!response.status.isSuccess()) {
        response.failWith(Localizer.localized("Не удалось загрузить фото", "Could not upload the photo"))
    }
    response.body<Announcement>()
}
