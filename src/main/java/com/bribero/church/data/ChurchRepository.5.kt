package com.bribero.church.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

// Talks to the church server through the client, authorising requests with the bearer token
// held by the session.
class ChurchRepository(
    internal val session: Session,
) {
    internal val client: HttpClient = ApiClient()

    suspend fun changePassword(old: String, newPassword: String): Result<Unit> = runCatching {
        val response = client.post("${session.serverUrl()}/api/profile/password") {
            contentType(ContentType.Application.Json)
            header("Authorization", "Bearer ${session.token()}")
            setBody(PasswordChange(old, newPassword))
        }
        // Only exactly 200 counts as success here, so a 204 or other 2xx is reported as a failure.
        if (response.status != HttpStatusCode.OK) error(localized("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0438\u0437\u043c\u0435\u043d\u0438\u0442\u044c \u043f\u0430\u0440\u043e\u043b\u044c", "Could not change the password"))
        // Reached only after a 200 response, so a failed change leaves the session untouched.
        session.clear()
    }

    suspend fun comments(feedId: Int): Result<List<Comment>> = runCatching {
        val response = client.get("${session.serverUrl()}/api/feed/$feedId/comments") {
            header("Authorization", "Bearer ${session.token()}")
        }
        // Checked before throwIfFailed so a 401 surfaces as SessionExpiredException, not a generic
        // failure.
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        response.throwIfFailed()
        // decodeTolerant returns an untyped value; typeOf carries the element type, so the cast is
        // unchecked.
        @Suppress("UNCHECKED_CAST")
        decodeTolerant(typeOf<List<Comment>>(), response.bodyAsText()) as List<Comment>
    }

    suspend fun createAnnouncement(
        title: String,
        body: String,
        occursOn: String,
        occursAt: String,
        location: String,
    ): Result<Announcement> = runCatching {
        val response = client.post("${session.serverUrl()}/api/admin/announcements") {
            contentType(ContentType.Application.Json)
            header("Authorization", "Bearer ${session.token()}")
            // Only occursAt is converted to its wire form; the other fields are sent as given.
            setBody(
                AnnouncementCreate(
                    title,
                    body,
                    occursOn,
                    TimeWire.toWire(occursAt),
                    location,
                )
            )
        }
        // Any 2xx status is accepted here, unlike changePassword.
        if (!response.status.isSuccess()) {
            response.failWith(localized("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u0437\u0434\u0430\u0442\u044c \u0441\u043e\u0431\u044b\u0442\u0438\u0435", "Could not create the event"))
        }
        response.body<Announcement>()
    }
}
