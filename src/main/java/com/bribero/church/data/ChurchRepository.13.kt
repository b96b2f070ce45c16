package com.bribero.church.data

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlin.reflect.typeOf

/**
 * Every call wraps its failures in Result instead of throwing, so callers check for
 * UnauthorizedException there.
 */
class ChurchRepository(
    internal val client: HttpClient,
    internal val session: SessionRepository,
) {
    /** Member directory (tolerant decode). */
    suspend fun members(): Result<List<Member>> = runCatching {
        val response = client.get(session.serverUrl() + "/api/members") {
            header("Authorization", "Bearer ${session.token()}")
        }
        // A 401 means the stored session is no longer accepted.
        if (response.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        // The 401 check must run first, or this generic failure would hide the expired-session
        // case.
        response.throwIfFailed()
        // typeOf keeps the List element type that erasure would drop; the body is read as UTF-8
        // regardless of the declared charset.
        decodeTolerant<List<Member>>(typeOf<List<Member>>(), response.bodyAsText(Charsets.UTF_8))
    }

    suspend fun notificationPreferences(): Result<NotificationPreferences> = runCatching {
        val response = client.get(session.serverUrl() + "/api/profile/notifications") {
            header("Authorization", "Bearer ${session.token()}")
        }
        if (response.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        response.throwIfFailed()
        decodeTolerant<NotificationPreferences>(typeOf<NotificationPreferences>(), response.bodyAsText(Charsets.UTF_8))
    }

    /** Comments on a photo attached to a feed post. */
    suspend fun photoComments(postId: Int, attachmentId: Int): Result<List<Comment>> = runCatching {
        // Both ids are Int, so interpolating them needs no URL escaping.
        val response = client.get(session.serverUrl() + "/api/feed/$postId/comments?attachment_id=$attachmentId") {
            header("Authorization", "Bearer ${session.token()}")
        }
        if (response.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        response.throwIfFailed()
        decodeTolerant<List<Comment>>(typeOf<List<Comment>>(), response.bodyAsText(Charsets.UTF_8))
    }

}
