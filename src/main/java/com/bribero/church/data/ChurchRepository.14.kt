package com.bribero.church.data

import io.ktor.client.HttpClient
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
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

/**
 * Each call returns a Result, so network, HTTP and decoding errors become failures instead of
 * being thrown.
 */
class ChurchRepository(
    internal val session: SessionRepository,
    internal val client: HttpClient
) {

    suspend fun prayerRequests(): Result<List<Prayer>> = runCatching {
        val res = client.get("${session.serverUrl()}/api/prayer-requests") {
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        // Checked before throwIfFailed so a 401 surfaces as SessionExpiredException rather than a
        // generic failure.
        if (res.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        res.throwIfFailed()
        // The cast is unchecked; typeOf carries the erased List element type to the decoder.
        decodeTolerant(typeOf<List<Prayer>>(), res.bodyAsText()) as List<Prayer>
    }

    suspend fun profile(): Result<Account> = runCatching {
        val res = client.get("${session.serverUrl()}/api/profile") {
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        if (res.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        res.throwIfFailed()
        decodeTolerant(typeOf<Account>(), res.bodyAsText()) as Account
    }

    /** Ставит реакцию на пост. */
    suspend fun react(postId: Int, kind: String): Result<Post> = runCatching {
        val res = client.post("${session.serverUrl()}/api/feed/$postId/react") {
            contentType(ContentType.Application.Json)
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
            setBody(ReactionBody(kind))
        }
        // A 401 is not singled out here; any non-2xx status goes to failWith with the localized
        // message.
        if (!res.status.isSuccess()) {
            failWith(res, Localizer.localized("Не удалось поставить реакцию", "Could not react"))
        }
        res.body<Post>()
    }
}
