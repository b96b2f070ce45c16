package com.bribero.church.data

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.encodeURLParameter
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

/** API calls that take the server URL and token from the session. */
class ChurchRepository internal constructor(
    internal val session: SessionRepository,
    internal val client: HttpClient,
) {
    /** Send a chat message into a group. */
    suspend fun sendGroupMessage(groupId: Int, text: String): Result<Unit> = runCatching {
        val r = client.post("${session.serverUrl()}/api/groups/$groupId/messages") {
            contentType(ContentType.Application.Json)
            header("Authorization", "Bearer ${session.token()}")
            setBody(MessageBody(text))
        }
        if (!r.status.isSuccess()) r.failWith(localized("Сообщение не отправлено", "Message not sent"))
    }

    /** Published sermons; a non-blank [q] is passed to the server as a filter. */
    suspend fun sermons(q: String?): Result<List<Sermon>> = runCatching {
        // Null or whitespace-only q fetches the unfiltered list; " grace " is sent as q=grace.
        val query = q?.trim().orEmpty()
        val path = if (query.isEmpty()) "/api/sermons" else "/api/sermons?q=${query.encodeURLParameter()}"
        val r = client.get(session.serverUrl() + path) {
            header("Authorization", "Bearer ${session.token()}")
        }
        // 401 is checked before the general failure check so callers can tell an expired session
        // apart; runCatching returns it as a failed Result.
        if (r.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        r.throwIfFailed()
        // The body is read as UTF-8 whatever charset the response declares.
        decodeTolerant(typeOf<List<Sermon>>(), r.bodyAsText(Charsets.UTF_8)) as List<Sermon>
    }

}
