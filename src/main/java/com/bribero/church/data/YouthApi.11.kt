package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

// Suspending youth requests: quiz scores, streaks and taking a seat on a youth ride.

// Quiz scores and the streak
suspend fun ApiClient.youthScores(quizId: Int): Result<List<YouthScore>> = runCatching {
    // runCatching returns every throw here as a failed Result.
    val resp = client.get(session.serverUrl() + "/api/youth/quizzes/$quizId/scores") {
        header(HttpHeaders.Authorization, "Bearer ${session.token()}")
    }
    // A 401 is checked before throwIfFailed so an expired token comes back as SessionExpired, not
    // a generic failure.
    if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpired()
    resp.throwIfFailed()
    decodeTolerant(typeOf<List<YouthScore>>(), resp.bodyAsText())
}

suspend fun ApiClient.youthStreaks(): Result<YouthStreaks> = runCatching {
    val resp = client.get(session.serverUrl() + "/api/youth/streaks") {
        header(HttpHeaders.Authorization, "Bearer ${session.token()}")
    }
    if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpired()
    resp.throwIfFailed()
    decodeTolerant(typeOf<YouthStreaks>(), resp.bodyAsText())
}

suspend fun ApiClient.youthTakeSeat(rideId: Int): Result<YouthRide> = runCatching {
    val resp = client.post(session.serverUrl() + "/api/youth/rides/$rideId/seat") {
        header(HttpHeaders.Authorization, "Bearer ${session.token()}")
    }
    // No 401 check here, so an expired session takes the same failWith path, with the localized
    // message, as any other non-2xx status.
    if (!resp.status.isSuccess()) resp.failWith(localized("Не удалось", "Could not do that"))
    resp.body<YouthRide>()
}
