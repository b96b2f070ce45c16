package com.bribero.church.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess

/**
 * Each call reads the server URL and token from session when it runs, so a changed login or server
 * applies to the next call. Errors, including network failures, come back as Result.failure
 * instead of being thrown.
 */
class ChurchRepository(
    private val session: SessionRepository,
    private val client: HttpClient,
) {

    /** React to one photo of a feed item; returns the updated attachment. */
    suspend fun reactToPhoto(feedItemId: Int, attachmentId: Int): Result<Attachment> = runCatching {
        val base = session.serverUrl()
        val path = "$base/api/feed/$feedItemId/attachments/$attachmentId/react"
        val response = client.request(path) {
            header("Authorization", "Bearer ${session.token()}")
            method = HttpMethod.Put
        }
        // A non-2xx status goes through failWith with a localized message before the body is
        // parsed as an Attachment.
        if (!response.status.isSuccess()) {
            response.failWith(Localizer.localized("Не удалось поставить реакцию", "Could not react"))
        }
        response.body<Attachment>()
    }

    /** Remove [userId] from the group [groupId]. */
    suspend fun removeGroupMember(groupId: Int, userId: String): Result<Unit> = runCatching {
        val base = session.serverUrl()
        val url = "$base/api/admin/groups/$groupId/members/$userId"
        val response = client.request(url) {
            header("Authorization", "Bearer ${session.token()}")
            method = HttpMethod.Delete
        }
        if (!response.status.isSuccess()) {
            response.failWith(Localizer.localized("Не удалось убрать участника", "Could not remove that member"))
        }
    }

    /** File a complaint about a post with the given [reason]. */
    suspend fun reportPost(postId: Int, reason: String): Result<Unit> = runCatching {
        val base = session.serverUrl()
        val url = "$base/api/feed/$postId/report"
        val response = client.request(url) {
            // The JSON content type makes the client send ReportBody as JSON.
            contentType(ContentType.Application.Json)
            header("Authorization", "Bearer ${session.token()}")
            setBody(ReportBody(reason))
            method = HttpMethod.Post
        }
        if (!response.status.isSuccess()) {
            response.failWith(Localizer.localized("Не удалось пожаловаться", "Could not send the report"))
        }
    }
}
