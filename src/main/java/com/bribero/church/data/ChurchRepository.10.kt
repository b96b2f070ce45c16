package com.bribero.church.data

import android.content.Context
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess

class ChurchRepository(context: Context) {

    /**
     * Volatile so a callback assigned on one thread is visible to code reading it on another.
     */
    @Volatile
    var onSessionExpired: (() -> Unit)? = null

    internal val session = SessionRepository(context)

    internal val client = ApiClient.create { session.serverUrl() }

    /** Лента постов; [limit] и [sort] передаются серверу в запросе. */
    suspend fun feed(limit: Int, sort: String): Result<List<Post>> = runCatching {
        val resp = client.get("${session.serverUrl()}/api/feed?limit=$limit&sort=$sort") {
            // The token is read on every call, so a newly stored token applies to the next
            // request.
            header("Authorization", "Bearer ${session.token()}")
        }
        // 401 — токен недействителен.
        if (resp.status == HttpStatusCode.Unauthorized) {
            // Checked before throwIfFailed so an expired token surfaces as
            // SessionExpiredException, not a generic failure. runCatching wraps it into
            // Result.failure, so callers must inspect the result.
            throw SessionExpiredException()
        }
        resp.throwIfFailed()
        // Толерантный разбор ответа.
        decodeTolerant<List<Post>>(resp.bodyAsText())
    }

    /** Активность ленты (не более 40 записей). */
    suspend fun feedActivity(): Result<List<FeedActivity>> = runCatching {
        val resp = client.get("${session.serverUrl()}/api/feed/activity?limit=40") {
            header("Authorization", "Bearer ${session.token()}")
        }
        // Same order as in feed: the 401 check must come before throwIfFailed.
        if (resp.status == HttpStatusCode.Unauthorized) {
            throw SessionExpiredException()
        }
        resp.throwIfFailed()
        decodeTolerant<List<FeedActivity>>(resp.bodyAsText())
    }

    /** Редактирует пост. */
    suspend fun editPost(postId: Int, text: String): Result<Post> = runCatching {
        val resp = client.request("${session.serverUrl()}/api/feed/$postId") {
            method = HttpMethod.Put
            contentType(ContentType.Application.Json)
            header("Authorization", "Bearer ${session.token()}")
            setBody(PostEdit(text = text))
        }
        if (!resp.status.isSuccess()) {
            resp.failWith(Localizer.localized("Не удалось изменить","Could not edit"))
        }
        resp.body<Post>()
    }

}
