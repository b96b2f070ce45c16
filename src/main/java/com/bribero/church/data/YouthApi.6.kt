package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

// Youth API calls. Each returns a Result instead of throwing.

// ── Deletes ──────────────────────────────────────────────────────────────

suspend fun youthDeletePoll(repository: ChurchRepository, pollId: Int): Result<Unit> =
    youthDelete(repository, "/api/youth/polls/$pollId")

suspend fun youthDeletePost(repository: ChurchRepository, postId: Int): Result<Unit> =
    youthDelete(repository, "/api/youth/posts/$postId")

suspend fun youthDeletePrayer(repository: ChurchRepository, prayerId: Int): Result<Unit> =
    youthDelete(repository, "/api/youth/prayers/$prayerId")

suspend fun youthDeleteTask(repository: ChurchRepository, taskId: Int): Result<Unit> =
    youthDelete(repository, "/api/youth/tasks/$taskId")

// ── Events ───────────────────────────────────────────────────────────────

@Suppress("UNCHECKED_CAST")
suspend fun youthEvents(repository: ChurchRepository): Result<List<YouthEvent>> = runCatching {
    val path = "/api/youth/events"
    val response: HttpResponse = repository.client.get(repository.session.serverUrl() + path) {
        header(HttpHeaders.Authorization, "Bearer ${repository.session.token()}")
    }
    // A 401 is checked before throwIfFailed so it surfaces as SessionExpiredException rather than
    // a generic failure; runCatching turns either into Result.failure.
    if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    response.throwIfFailed()
    // decodeTolerant takes the target type at runtime, so the cast to List<YouthEvent> is
    // unchecked and element types are not verified here.
    decodeTolerant(typeOf<List<YouthEvent>>(), response.bodyAsText(Charsets.UTF_8)) as List<YouthEvent>
}

suspend fun youthGoing(
    repository: ChurchRepository,
    eventId: Int,
): Result<YouthEvent> = runCatching {
    val path = "/api/youth/events/$eventId/going"
    val response: HttpResponse = repository.client.post(repository.session.serverUrl() + path) {
        header(HttpHeaders.Authorization, "Bearer ${repository.session.token()}")
    }
    // Unlike youthEvents, a 401 gets no special handling; every non-2xx status goes to failWith
    // with the localized message.
    if (!response.status.isSuccess()) {
        response.failWith(Localizer.localized("Не удалось", "Could not do that"))
    }
    response.body<YouthEvent>()
}
