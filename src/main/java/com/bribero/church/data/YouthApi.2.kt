package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.content.PartData
import io.ktor.http.contentType
import io.ktor.http.isSuccess

suspend fun youthPrayers(ctx: ApiContext): Result<List<YouthPrayer>> =
    ctx.session.httpTry { http ->
        val response = http.get("${ctx.session.serverUrl()}/api/youth/prayers")
        if (response.status.isSuccess()) response.body() else ApiErrors.failWith(response)
    }

suspend fun youthEvents(ctx: ApiContext): Result<List<YouthEvent>> =
    ctx.session.httpTry { http ->
        val response = http.get("${ctx.session.serverUrl()}/api/youth/events")
        if (response.status.isSuccess()) response.body() else ApiErrors.failWith(response)
    }

suspend fun youthAddEvent(ctx: ApiContext, draft: YouthEventDraft): Result<YouthEvent> {
    // Only startsAt is rewritten into wire form; copy leaves the caller's draft as it was.
    val wire = draft.copy(startsAt = TimestampConverter.toWire(draft.startsAt))
    // Any exception thrown by the request or by body decoding ends up as a failed Result instead
    // of escaping.
    return runCatching {
        val response =
            ctx.client.post("${ctx.session.serverUrl()}/api/youth/events") {
                header(HttpHeaders.Authorization, "Bearer ${ctx.session.token()}")
                contentType(ContentType.Application.Json)
                setBody(wire)
            }
        if (response.status.isSuccess()) response.body()
        else ApiErrors.failWith(response, Localizer.localized("Не удалось", "Could not do that"))
    }
}

suspend fun youthSetRsvp(ctx: ApiContext, eventId: Long, status: String): Result<YouthEvent> =
    ctx.session.httpTry { http ->
        val response =
            http.post("${ctx.session.serverUrl()}/api/youth/events/$eventId/rsvp") {
                header(HttpHeaders.Authorization, "Bearer ${ctx.session.token()}")
                contentType(ContentType.Application.Json)
                setBody(RsvpSet(status))
            }
        if (response.status.isSuccess()) response.body() else ApiErrors.failWith(response)
    }

suspend fun youthPolls(ctx: ApiContext): Result<List<YouthPoll>> =
    ctx.session.httpTry { http ->
        val response = http.get("${ctx.session.serverUrl()}/api/youth/polls")
        if (response.status.isSuccess()) response.body() else ApiErrors.failWith(response)
    }

suspend fun youthAddPoll(
    ctx: ApiContext,
    question: String,
    options: List<String>
): Result<YouthPoll> {
    val poll = PollCreate(question, options)
    // Same pattern as youthAddEvent: explicit bearer header on ctx.client, with errors captured by
    // runCatching.
    return runCatching {
        val response =
            ctx.client.post("${ctx.session.serverUrl()}/api/youth/polls") {
                header(HttpHeaders.Authorization, "Bearer ${ctx.session.token()}")
                contentType(ContentType.Application.Json)
                setBody(poll)
            }
        if (response.status.isSuccess()) response.body()
        else ApiErrors.failWith(response, Localizer.localized("Не удалось", "Could not do that"))
    }
}

// Multipart parts for a youth post: the text body plus one "files" part per photo.
internal fun youthPostFormData(body: String, photos: List<PhotoAttachment>): List<PartData> =
    formData {
        append("body", body)
        // Every photo goes under the same "files" name, one part each, in list order. An empty
        // list sends only the body.
        photos.forEachIndexed { index, photo ->
            var fileName = photo.fileName
            // Blank names get an index-based one, so the third unnamed photo becomes "photo-2.jpg"
            // (the index starts at 0).
            if (fileName.isBlank()) {
                fileName = "photo-$index.jpg"
            }
            append(
                "files",
                photo.bytes,
                Headers.build {
                    append(HttpHeaders.ContentType, photo.contentType)
                    append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                }
            )
        }
    }
