package com.bribero.church.data

import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

suspend fun ApiContext.youthCancelRide(id: Int): Result<Unit> =
    youthDelete("/api/youth/rides/$id")

suspend fun ApiContext.youthClaimTask(id: Int): Result<Unit> =
    youthPostUnit("/api/youth/tasks/$id/claim")

/**
 * Not a suspend function, so the server URL comes from the blocking accessor.
 */
fun ApiContext.youthCommentPhotoUrl(cid: Int, pid: Int): String =
    "${session.serverUrlBlocking()}/api/youth/comments/$cid/photos/$pid"

/**
 * Errors, UnauthorizedException included, come back as a failed Result and are not thrown.
 */
suspend fun ApiContext.youthComments(postId: Int): Result<List<YouthComment>> = runCatching {
    val path = "/api/youth/posts/$postId/comments"
    val response = client.get(session.serverUrl() + path) {
        header("Authorization", "Bearer ${session.token()}")
    }
    // A 401 gets its own exception before the generic failure check.
    if (response.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
    response.throwIfFailed()
    // The list type is passed at runtime for decoding, and the cast back to List<YouthComment> is
    // unchecked.
    decodeTolerant(typeOf<List<YouthComment>>(), response.bodyAsText()) as List<YouthComment>
}

suspend fun ApiContext.youthCompleteTask(id: Int): Result<Unit> =
    youthPostUnit("/api/youth/tasks/$id/done")

/**
 * Any non-2xx status, including 401, becomes a failure carrying the localized delete message.
 * Request exceptions are caught by runCatching and returned as a failed Result.
 */
private suspend fun ApiContext.youthDelete(path: String): Result<Unit> = runCatching {
    val resp = client.delete(session.serverUrl() + path) {
        header("Authorization", "Bearer ${session.token()}")
    }
    if (resp.status.isSuccess()) Unit else
        resp.failWith(Localizer.localized("Не удалось удалить", "Could not delete"))
}

suspend fun ApiContext.youthDeleteAsk(questionId: Int): Result<Unit> =
    youthDelete("/api/youth/questions/$questionId")

suspend fun ApiContext.youthDeleteComment(postId: Int, commentId: Int): Result<Unit> =
    youthDelete("/api/youth/posts/$postId/comments/$commentId")

suspend fun ApiContext.youthDeleteEvent(eventId: Int): Result<Unit> =
    youthDelete("/api/youth/events/$eventId")
