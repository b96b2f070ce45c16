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
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

// Each call builds an authorised request, sends it and wraps the outcome in a Result.
object YouthApi {
    /** GET /api/youth/tasks */
    @JvmStatic
    suspend fun youthTasks(ctx: ApiContext): Result<List<YouthTask>> {
        // runCatching turns every thrown exception, SessionExpiredException included, into
        // Result.failure.
        return runCatching {
            val r = ctx.client.get("${ctx.session.serverUrl()}/api/youth/tasks") {
                header(HttpHeaders.Authorization, "Bearer ${ctx.session.token()}")
            }
            // Checked before throwIfFailed so a 401 raises SessionExpiredException instead of the
            // general failure path.
            if (r.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
            throwIfFailed(r)
            // typeOf keeps the YouthTask element type, which erasure drops from the cast itself.
            decodeTolerant(typeOf<List<YouthTask>>(), r.bodyAsText()) as List<YouthTask>
        }
    }

    /** POST /api/youth/polls/{pollId}/vote */
    @JvmStatic
    suspend fun youthVote(ctx: ApiContext, pollId: Int, choice: Int): Result<YouthPoll> {
        return runCatching {
            val r = ctx.client.post("${ctx.session.serverUrl()}/api/youth/polls/$pollId/vote") {
                header(HttpHeaders.Authorization, "Bearer ${ctx.session.token()}")
                contentType(ContentType.Application.Json)
                setBody(VoteBody(choice))
            }
            // Any non-2xx status, 401 included, goes through failWith.
            if (!r.status.isSuccess()) failWith(r, localized("Не удалось", "Could not do that"))
            r.body()
        }
    }

}
