package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType

// Suspend calls that post a prayer, a task, or an answer to the youth API and read back the parsed reply.

/** Posts a prayer to the youth API and returns the stored prayer. */
suspend fun youthAddPrayer(c: ApiContext, text: String): Result<YouthPrayer> =
    runCatching {
        // Network and parse exceptions become a failed Result instead of propagating.
        val resp = c.client.post("${c.session.serverUrl()}/api/youth/prayers") {
            // The token is read on every call, so a session token replaced between calls is picked
            // up.
            headers { append(HttpHeaders.Authorization, "Bearer ${c.session.token()}") }
            contentType(ContentType.Application.Json)
            setBody(BodyText(text))
        }
        // Check status before parsing: an error reply would otherwise fail as a YouthPrayer decode
        // rather than carry the server's message.
        if (!resp.status.isSuccessful()) failWith(resp, Localizer.localized("Не удалось", "Could not do that"))
        resp.body<YouthPrayer>()
    }

/** Adds a task through the youth API and returns the stored task. */
suspend fun youthAddTask(c: ApiContext, title: String): Result<YouthTask> =
    runCatching {
        val resp = c.client.post("${c.session.serverUrl()}/api/youth/tasks") {
            headers { append(HttpHeaders.Authorization, "Bearer ${c.session.token()}") }
            contentType(ContentType.Application.Json)
            setBody(TitleBody(title))
        }
        if (!resp.status.isSuccessful()) failWith(resp, Localizer.localized("Не удалось", "Could not do that"))
        resp.body<YouthTask>()
    }

/** Answer one quiz question by choice index; returns the quiz from the reply. */
suspend fun youthAnswer(c: ApiContext, id: Int, choice: Int): Result<YouthQuiz> =
    runCatching {
        // The choice index travels in the query string, so this request has no body and sets no
        // content type.
        val resp = c.client.post(
            "${c.session.serverUrl()}/api/youth/questions/$id/answer?choice=$choice",
        ) {
            headers { append(HttpHeaders.Authorization, "Bearer ${c.session.token()}") }
        }
        if (!resp.status.isSuccessful()) failWith(resp, Localizer.localized("Не удалось", "Could not do that"))
        resp.body<YouthQuiz>()
    }
