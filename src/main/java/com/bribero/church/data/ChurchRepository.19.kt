package com.bribero.church.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.header
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess

// Calls to the church server; every failure, including network errors, is returned as a failed Result.
class ChurchRepository(
    private val session: Session,
    private val client: HttpClient,
) {
    /**
     * The server URL and bearer token are read on every call, so a changed session applies to the
     * next request.
     */
    suspend fun updateProfile(displayName: String, bio: String, location: String, website: String, showEmail: Boolean, showPhone: Boolean): Result<Account> = runCatching {
        val r = client.patch("${session.serverUrl()}/api/profile") { contentType(ContentType.Application.Json); header("Authorization", "Bearer ${session.token()}"); setBody(ProfileUpdate(displayName, bio, location, website, showEmail, showPhone)) }
        // Any non-2xx status goes to failWith with a localized fallback message; the reply is
        // decoded only after this check, and decoding errors also end up in the failed Result.
        if (!r.status.isSuccess()) failWith(r, Localizer.localized("Не удалось сохранить профиль", "Could not save the profile"))
        r.body<Account>()
    }

    suspend fun uploadAnnouncementImage(announcementId: Int, bytes: ByteArray, fileName: String): Result<Announcement> = runCatching {
        val r = client.submitFormWithBinaryData(
            "${session.serverUrl()}/api/admin/announcements/$announcementId/image",
            formData {
                append("image", bytes, Headers.build {
                    // The part's content type is chosen from the file name alone; the bytes are
                    // not inspected.
                    append(HttpHeaders.ContentType, imageContentType(fileName).toString())
                    append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                })
            },
        ) {
            // The form helper sends POST unless told otherwise, so this switches the upload to PUT
            // on the same URL.
            method = HttpMethod.Put
            header("Authorization", "Bearer ${session.token()}")
        }
        if (!r.status.isSuccess()) failWith(r, Localizer.localized("Не удалось загрузить фото", "Could not upload the photo"))
        r.body<Announcement>()
    }

    suspend fun uploadAvatar(bytes: ByteArray, fileName: String): Result<Account> = runCatching {
        val r = client.submitFormWithBinaryData(
            "${session.serverUrl()}/api/profile/avatar",
            formData {
                append("image", bytes, Headers.build {
                    append(HttpHeaders.ContentType, imageContentType(fileName).toString())
                    append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                })
            },
        ) {
            method = HttpMethod.Put
            header("Authorization", "Bearer ${session.token()}")
        }
        if (!r.status.isSuccess()) failWith(r, Localizer.localized("Не удалось загрузить фото", "Could not upload the photo"))
        r.body<Account>()
    }
}
