package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess

/**
 * In-app help endpoints. POST `/api/help/chat` sends a question with the chat history and
 * returns the help bot's reply; POST `/api/help/log` records an event. Any failure is
 * returned as a failed [Result] instead of being thrown.
 */
object HelpApi {

suspend fun helpChat(
    apiContext: ApiContext,
    question: String,
    lang: String,
    history: List<HelpChatTurn>,
): Result<HelpChatReply> = runCatching {
    // Server URL and token are read per call, so a refreshed token applies to the next request.
    val response = apiContext.client.post("${apiContext.session.serverUrl()}/api/help/chat") {
        header("Authorization", "Bearer ${apiContext.session.token()}")
        contentType(ContentType.Application.Json)
        setBody(HelpChatRequest(question, lang, history))
    }
    // A non-2xx status goes to throwIfFailed; whatever it throws becomes the failed Result through
    // runCatching.
    if (!response.status.isSuccess()) throwIfFailed(response)
    response.body<HelpChatReply>()
}

suspend fun helpLog(
    apiContext: ApiContext,
    event: String,
    screen: String,
    detail: String,
    timestamp: Long,
): Result<Unit> = runCatching {
    val response = apiContext.client.post("${apiContext.session.serverUrl()}/api/help/log") {
        header("Authorization", "Bearer ${apiContext.session.token()}")
        contentType(ContentType.Application.Json)
        setBody(HelpLogBody(event, screen, detail, timestamp))
    }
    // The reply body is never read; only the status decides success.
    if (!response.status.isSuccess()) throwIfFailed(response)
}
}
