package com.bribero.church.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess

class ChurchRepository(
    private val session: SessionRepository,
    private val client: HttpClient,
) {
    // ---------- Groups & admin ----------

    /** Добавляет участника в группу */
    suspend fun addGroupMember(groupId: Int, userId: String): Result<Unit> {
        // Any exception from the request, the status check or body parsing comes back as
        // Result.failure instead of reaching the caller.
        return runCatching {
            // The server URL and token are read on every call, so a changed session applies to the
            // next request.
            val resp = client.put("${session.serverUrl()}/api/admin/groups/$groupId/members") {
                header("Authorization", "Bearer ${session.token()}")
                contentType(ContentType.Application.Json)
                setBody(GroupMembershipCreate(userId))
            }
            // Only a 2xx status counts as success, and the response body is never read here.
            if (!resp.status.isSuccess()) failWith(
                resp,
                localized("Не удалось добавить участника", "Could not add that member")
            )
        }
    }

    suspend fun addPhotoComment(
        photoId: Int,
        parentId: Int,
        text: String,
    ): Result<Comment> {
        return runCatching {
            val resp = client.post("${session.serverUrl()}/api/feed/$photoId/comments") {
                header("Authorization", "Bearer ${session.token()}")
                contentType(ContentType.Application.Json)
                // parentId is non-nullable, so every comment sent through this method carries a
                // parent.
                setBody(CommentCreate(text = text, parentId = parentId))
            }
            if (!resp.status.isSuccess()) failWith(
                resp,
                localized("Комментарий не отправлен", "Comment not sent")
            )
            resp.body<Comment>()
        }
    }

    suspend fun addPrayerRequest(text: String, anonymous: Boolean): Result<Prayer> {
        return runCatching {
            val resp = client.post("${session.serverUrl()}/api/prayer-requests") {
                header("Authorization", "Bearer ${session.token()}")
                contentType(ContentType.Application.Json)
                setBody(PrayerCreate(text = text, anonymous = anonymous))
            }
            if (!resp.status.isSuccess()) failWith(
                resp,
                localized("Не удалось добавить просьбу", "Could not add the request")
            )
            resp.body<Prayer>()
        }
    }

}
