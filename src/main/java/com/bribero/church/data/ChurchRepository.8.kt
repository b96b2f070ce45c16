package com.bribero.church.data

import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType

/**
 * Every request reads the server URL and bearer token from the session when it is sent, so a
 * session change applies to the next call.
 */
class ChurchRepository(private val session: SessionRepository, private val client: HttpClient) {

    /**
     * Exceptions from the request or failWith become a failed Result instead of being thrown.
     */
    suspend fun deleteAccount(confirmations: String): Result<Unit> = runCatching {
            val response = client.post("${session.serverUrl()}/api/profile/delete") {
                contentType(ContentType.Application.Json)
                header(HttpHeaders.Authorization, "Bearer ${session.token()}")
                setBody(AccountDeletion(confirmations))
            }
            if (!response.status.isSuccessful()) response.failWith(Localized.localized("Не удалось удалить аккаунт", "Could not delete the account"))
            // Runs after the request because the request reads its token and server URL from this
            // session.
            session.clear()
        }

        suspend fun deleteAnnouncement(announcementId: Int): Result<Unit> = runCatching {
            val response = client.delete("${session.serverUrl()}/api/admin/announcements/$announcementId") {
                header(HttpHeaders.Authorization, "Bearer ${session.token()}")
            }
            if (!response.status.isSuccessful()) response.failWith(Localized.localized("Не удалось удалить событие", "Could not delete the event"))
        }

        suspend fun deletePost(postId: Int): Result<Unit> = runCatching {
            val response = client.delete("${session.serverUrl()}/api/feed/$postId") {
                header(HttpHeaders.Authorization, "Bearer ${session.token()}")
            }
            if (!response.status.isSuccessful()) response.failWith(Localized.localized("Не удалось удалить", "Could not delete"))
        }

}
