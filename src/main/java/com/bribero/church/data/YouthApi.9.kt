package com.bribero.church.data

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlin.reflect.typeOf

// Each call sends an authorized GET to the session's server, throws UnauthorizedException on 401,
// lets throwIfFailed reject other failed responses, and decodes the body with decodeTolerant.
// Any error is returned as a failed Result.

suspend fun youthPosts(r: ChurchRepository): Result<List<YouthPost>> = runCatching {
    val response = r.client.get(r.session.serverUrl() + "/api/youth/posts") {
        // The token is read on each call, so every request carries the session's current value.
        header("Authorization", "Bearer " + r.session.token())
    }
    // Checked before throwIfFailed, which would otherwise reject the 401 as an ordinary failure
    // instead of the distinct UnauthorizedException.
    if (response.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
    response.throwIfFailed()
    // typeOf passes the full element type to the decoder; the cast itself only checks List at
    // runtime, because generic types are erased.
    decodeTolerant(typeOf<List<YouthPost>>(), response.bodyAsText(Charsets.UTF_8)) as List<YouthPost>
}

suspend fun youthPrayers(r: ChurchRepository): Result<List<YouthPrayer>> = runCatching {
    val response = r.client.get(r.session.serverUrl() + "/api/youth/prayers") {
        header("Authorization", "Bearer " + r.session.token())
    }
    if (response.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
    response.throwIfFailed()
    decodeTolerant(typeOf<List<YouthPrayer>>(), response.bodyAsText(Charsets.UTF_8)) as List<YouthPrayer>
}

suspend fun youthQuizzes(r: ChurchRepository): Result<List<YouthQuiz>> = runCatching {
    val response = r.client.get(r.session.serverUrl() + "/api/youth/quizzes") {
        header("Authorization", "Bearer " + r.session.token())
    }
    if (response.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
    response.throwIfFailed()
    decodeTolerant(typeOf<List<YouthQuiz>>(), response.bodyAsText(Charsets.UTF_8)) as List<YouthQuiz>
}
