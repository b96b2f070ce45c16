package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess

/**
 * Any exception thrown inside, whether from the network, the status check or decoding, is returned
 * as a failed Result instead of reaching the caller.
 */
suspend fun ApiContext.youthPosts(): Result<List<YouthPost>> = runCatching {
    val res = client.get("${serverUrl()}/api/youth/posts") { header("Authorization", "Bearer ${token()}") }
    // Checked before decoding, so a failed status stops here rather than being parsed as a post
    // list.
    res.guard()
    decodeTolerant<List<YouthPost>>(res.bodyAsText())
}

suspend fun ApiContext.youthComments(postId: Int): Result<List<YouthComment>> = runCatching {
    val res = client.get("${serverUrl()}/api/youth/posts/$postId/comments") { header("Authorization", "Bearer ${token()}") }
    res.guard()
    decodeTolerant<List<YouthComment>>(res.bodyAsText())
}

// Add a comment to a youth post (empty if it was hidden for bad language).
suspend fun ApiContext.youthAddComment(postId: Int, content: String): Result<YouthComment> = runCatching {
    val res = client.post("${serverUrl()}/api/youth/posts/$postId/comments") {
        header("Authorization", "Bearer ${token()}")
        contentType(ContentType.Application.Json)
        setBody(BodyText(content))
    }
    // The two strings are the Russian and English failure messages. The comment body is read only
    // after this check.
    res.guard("Не удалось оставить комментарий", "Could not comment")
    res.body<YouthComment>()
}

// Mark a youth prayer request answered.
suspend fun ApiContext.youthAnswerPrayer(prayerId: Int): Result<Unit> =
    youthPostUnit("/api/youth/prayers/$prayerId/answered")

// Youth questions.
suspend fun ApiContext.youthAsk(question: String): Result<YouthAsk> = runCatching {
    val res = client.post("${session.serverUrl()}/api/youth/questions") {
        header("Authorization", "Bearer ${session.token()}")
        contentType(ContentType.Application.Json)
        setBody(BodyText(question))
    }
    if (!res.status.isSuccess()) failWith(res, localized("Не удалось", "Could not do that"))
    res.body<YouthAsk>()
}

suspend fun ApiContext.youthAsks(): Result<List<YouthAsk>> = runCatching {
    val res = client.get("${session.serverUrl()}/api/youth/questions") { header("Authorization", "Bearer ${session.token()}") }
    // A 401 is checked before throwIfFailed so it surfaces as UnauthorizedException, separate from
    // other failures.
    if (res.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
    throwIfFailed(res)
    decodeTolerant<List<YouthAsk>>(res.bodyAsText())
}

// Attendance
suspend fun ApiContext.youthAttendance(): Result<List<YouthAttendee>> = runCatching {
    val res = client.get("${session.serverUrl()}/api/youth/attendance") { header("Authorization", "Bearer ${session.token()}") }
    // As with questions, a 401 is turned into UnauthorizedException before the general status
    // check.
    if (res.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
    throwIfFailed(res)
    decodeTolerant<List<YouthAttendee>>(res.bodyAsText())
}
