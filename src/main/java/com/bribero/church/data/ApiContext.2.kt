package com.bribero.church.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders

/**
 * Every call returns a Result. Any exception inside runCatching, whether from the network, from
 * decoding or from failWith, becomes Result.failure instead of propagating.
 */
class ApiContext internal constructor(
    private val session: Session,
    private val client: HttpClient,
) {

    // ---- Prayer (toggle) ----------------------------------------------------
    // Toggles the viewer's prayer on a prayer request and returns the updated Prayer.
    suspend fun togglePrayer(prayerId: Int): Result<Prayer> = runCatching {
        val server = session.serverUrl()
        val response: HttpResponse = client.post("$server/api/prayer-requests/$prayerId/pray") {
            // The server URL and bearer token are read from session on each call, so a changed
            // token applies to the next request.
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        // The status is checked before decoding, so an error body is not read as a Prayer.
        // Localizer picks between the two message forms.
        if (!response.status.isSuccessful()) response.failWith(Localizer.localized("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043c\u0435\u0442\u0438\u0442\u044c \u043c\u043e\u043b\u0438\u0442\u0432\u0443", "Could not record the prayer"))
        response.body<Prayer>()
    }

    // ---- Announcement RSVP (toggle) -------------------------------------------
    // Toggles the viewer's RSVP on an announcement and returns the updated announcement.
    suspend fun toggleRsvp(announcementId: Int): Result<Announcement> = runCatching {
        val server = session.serverUrl()
        val response: HttpResponse = client.post("$server/api/announcements/$announcementId/rsvp") {
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        if (!response.status.isSuccessful()) response.failWith(Localizer.localized("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043c\u0435\u0442\u0438\u0442\u044c\u0441\u044f", "Could not RSVP"))
        response.body<Announcement>()
    }

    // ---- Blocks / unhide ------------------------------------------------------
    // Removes the viewer's block on the given member. DELETE /api/blocks/:memberId.
    suspend fun unblockMember(memberId: String): Result<Unit> = runCatching {
        val server = session.serverUrl()
        val response: HttpResponse = client.delete("$server/api/blocks/$memberId") {
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        if (!response.status.isSuccessful()) response.failWith(Localizer.localized("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0430", "Could not unhide that member"))
        // The response body is ignored; only the status decides the result.
        Unit
    }

}
