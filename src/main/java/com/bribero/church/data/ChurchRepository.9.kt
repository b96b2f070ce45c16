package com.bribero.church.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

class ChurchRepository(
    internal val session: SessionRepository,
    internal val client: HttpClient,
) {
    suspend fun deletePrayer(id: Int): Result<Unit> = runCatching {
        val response = client.delete("${session.serverUrl()}/api/prayer-requests/$id") {
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        // Unlike directMessages, a 401 here is not mapped to SessionExpiredException; any non-2xx
        // status gets the localized message.
        if (!response.status.isSuccess()) {
            val message = localized("Не удалось удалить", "Could not delete")
            response.failWith(message)
        }
    }

    // Admin: delete a sermon.
    suspend fun deleteSermon(id: Int): Result<Unit> = runCatching {
        val response = client.delete("${session.serverUrl()}/api/admin/sermons/$id") {
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        if (!response.status.isSuccess()) {
            val message = localized("Не удалось удалить проповедь", "Could not delete the sermon")
            response.failWith(message)
        }
    }

    // Direct messages within a group with one user.
    @Suppress("UNCHECKED_CAST")
    suspend fun directMessages(groupId: Int, userId: Int): Result<List<DirectMessage>> =
        runCatching {
            val response = client.get(
                "${session.serverUrl()}/api/groups/$groupId/direct-messages/$userId",
            ) {
                header(HttpHeaders.Authorization, "Bearer ${session.token()}")
            }
            // A 401 is checked before throwIfFailed so an expired session surfaces as
            // SessionExpiredException, apart from other errors.
            if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
            response.throwIfFailed()
            // decodeTolerant takes a runtime type and returns an untyped value, so this cast is
            // unchecked.
            decodeTolerant(typeOf<List<DirectMessage>>(), response.bodyAsText()) as List<DirectMessage>
        }

    /** Raw bytes at the given URL, fetched with the session token; null on any failure. */
    suspend fun download(url: String): ByteArray? = runCatching {
        val response = client.get(url) {
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        // Non-2xx statuses and thrown exceptions both end as null, so callers cannot tell them
        // apart.
        if (!response.status.isSuccess()) null else response.body<ByteArray>()
    }.getOrNull()
}
