package com.bribero.church.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.isSuccess

/**
 * Server URL and token are read from the session on every call, so a changed server or token
 * applies to the next request.
 */
class ChurchRepository(
    private val session: SessionRepository,
    private val client: HttpClient,
) {
    /**
     * Any exception thrown by the request, the status check or body decoding ends up as a failed
     * Result instead of reaching the caller.
     */
    suspend fun markViewed(postId: Int): Result<Post> = runCatching {
        val response = client.post("${session.serverUrl()}/api/feed/$postId/view") {
            header("Authorization", "Bearer " + session.token())
        }
        if (!response.status.isSuccess()) {
            failWith(response, "view not recorded")
        }
        response.body<Post>()
    }

    suspend fun markPrayerAnswered(id: Int): Result<Prayer> = runCatching {
        val response = client.post("${session.serverUrl()}/api/prayer-requests/$id/answered") {
            header("Authorization", "Bearer " + session.token())
        }
        if (!response.status.isSuccess()) {
            failWith(response, localized("Не удалось отметить", "Could not mark it"))
        }
        response.body<Prayer>()
    }

    suspend fun joinGroup(groupId: Int): Result<Group> = runCatching {
        val response = client.post("${session.serverUrl()}/api/groups/$groupId/join") {
            header("Authorization", "Bearer " + session.token())
        }
        if (!response.status.isSuccess()) {
            failWith(response, localized("Не удалось присоединиться", "Could not join"))
        }
        response.body<Group>()
    }
}
