package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlin.reflect.typeOf

// Youth calls on the API. Each request is built from the session's server URL and
// token, sent through the API client, and returns the decoded result or the failure.

suspend fun ApiContext.youthOfferRide(draft: YouthRideDraft): Result<YouthRide> = runCatching {
    val resp = client.post("${session.serverUrl()}/api/youth/rides") {
        header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        contentType(ContentType.Application.Json)
        setBody(draft)
    }
    // Non-2xx responses fail here, so an error body is never decoded as YouthRide.
    if (!resp.status.isSuccessful()) resp.failWith(localized("Не удалось", "Could not do that"))
    resp.body<YouthRide>()
}

/**
 * This is not a suspend function, so it uses the blocking URL lookup. The URL carries no token.
 */
fun ApiContext.youthPhotoUrl(postId: Int, photoId: Int): String =
    "${session.serverUrlBlocking()}/api/youth/posts/$postId/photos/$photoId"

suspend fun ApiContext.youthPolls(): Result<List<YouthPoll>> = runCatching {
    val resp = client.get("${session.serverUrl()}/api/youth/polls") {
        header(HttpHeaders.Authorization, "Bearer ${session.token()}")
    }
    // A 401 is turned into SessionExpiredException before throwIfFailed, so callers can tell an
    // expired session apart from other failures.
    if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    resp.throwIfFailed()
    decodeTolerant(typeOf<List<YouthPoll>>(), resp.bodyAsText()) as List<YouthPoll>
}

/**
 * Both types are reified so that body<T>() decodes into the caller's type.
 */
private suspend inline fun <reified B, reified T> youthPost(r: ApiContext, path: String, body: B?): Result<T> = runCatching {
    val resp = r.client.post("${r.session.serverUrl()}$path") {
        header(HttpHeaders.Authorization, "Bearer ${r.session.token()}")
        // Content type and body are set only for a non-null body. A null body sends an empty POST.
        if (body != null) { contentType(ContentType.Application.Json); setBody(body) }
    }
    if (!resp.status.isSuccessful()) resp.failWith(localized("Не удалось", "Could not do that"))
    resp.body<T>()
}

/** POST that only cares about success; it sends no body. */
private suspend fun youthPostUnit(r: ApiContext, path: String): Result<Unit> = runCatching {
    val resp = r.client.post("${r.session.serverUrl()}$path") {
        header(HttpHeaders.Authorization, "Bearer ${r.session.token()}")
    }
    if (!resp.status.isSuccessful()) resp.failWith(localized("Не удалось", "Could not do that"))
}
