package com.bribero.church.data

import io.ktor.client.HttpClient
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlin.reflect.typeOf

// Fetches group members, group messages and the group list from the server,
// sending the session token with each request.
class ChurchRepository(
    internal val session: SessionRepository,
    internal val client: HttpClient = buildApiClient(),
) {
    /** Group messages for [groupId]. */
    suspend fun groupMessages(groupId: Int): Result<List<GroupMessage>> = runCatching {
        // Any thrown exception, including SessionExpiredException, becomes a failed Result.
        authedGet("/api/groups/$groupId/messages")
    }

    /** Groups from the server. */
    suspend fun groups(): Result<List<GroupSummary>> = runCatching {
        authedGet("/api/groups")
    }

    /** Members of [groupId]. */
    suspend fun groupMembers(groupId: Int): Result<List<Member>> = runCatching {
        authedGet("/api/groups/$groupId/members")
    }

    /** GET a path on the server with the session bearer token. Throws [SessionExpiredException]
     *  on 401; other failed responses are handed to [throwIfFailed]. The body is decoded with
     *  [decodeTolerant]. */
    private suspend inline fun <reified T> authedGet(path: String): T {
        val url = session.serverUrl() + path
        val token = session.token()
        val response = client.get(url) {
            bearerAuth(token)
        }
        // Checked before throwIfFailed so an expired token surfaces as SessionExpiredException
        // rather than a generic failure.
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        throwIfFailed(response)
        val text = response.bodyAsText()
        // typeOf keeps the full generic type, such as List<GroupMessage>, which works only because
        // this function is inline with a reified T.
        return decodeTolerant(typeOf<T>(), text) as T
    }

}
