/*
 * Builds authorised HTTP requests for the server's youth endpoints with the Ktor client and turns
 * each outcome into a Kotlin Result through runCatching. Anything thrown inside that block becomes
 * a failed Result instead of escaping to the caller: a network error, a decoding error, a 401
 * exception or whatever failWith and throwIfFailed raise. The two photo URL builders send nothing.
 * Every request reads the server URL and token from the session when it is made, joins the URL by
 * string concatenation and sets a Bearer Authorization header. Reads check for 401, then call
 * throwIfFailed, then decode the body text with decodeTolerant. Writes check the status, call
 * failWith with a localized message and decode with Ktor's body(). YouthApi forwards
 * ChurchRepository calls to the top-level functions and extensions, which do the actual work.
 */
package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.PartData
import io.ktor.http.contentType
import io.ktor.http.encodeURLParameter
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

// Each call builds an authorised request, sends it and wraps the outcome in a Result.
object YouthApi {

        /** Sends one emoji reaction to a post and returns the post from the response. */
        suspend fun youthReact(
            repo: ChurchRepository,
            postId: Int,
            emoji: String,
        ): Result<YouthPost> {
            // Emoji are non-ASCII, so encodeURLParameter turns them into percent-encoded UTF-8
            // bytes before they go into the query string.
            val path = "/api/youth/posts/$postId/react?emoji=${emoji.encodeURLParameter()}"
            // The request and the decode both run inside runCatching, so a failed status, a
            // dropped connection or a bad body all come back as a failed Result rather than a
            // thrown exception.
            return runCatching {
                // The URL is the session's server URL followed by the path, with no separator
                // added, so the path's leading "/" supplies the slash between them.
                val resp = repo.client.post("${repo.session.serverUrl()}$path") {
                    header("Authorization", "Bearer ${repo.session.token()}")
                }
                // A non-2xx status goes to failWith with the response and a localized fallback
                // message; only a 2xx response reaches the decode below.
                if (!resp.status.isSuccess()) {
                    failWith(resp, Localizer.localized("Не удалось", "Could not do that"))
                }
                // body() deserialises through the client's content negotiation; the target type
                // YouthPost comes from the declared Result<YouthPost>.
                resp.body()
            }
        }

        /** All members who reacted to a post with one emoji. */
        suspend fun youthReactors(repo: ChurchRepository, postId: Int, emoji: String): Result<List<YouthReactor>> =
            runCatching {
                // Same query encoding as youthReact, so the reactor list is filtered by exactly
                // the emoji that was sent.
                val path = "/api/youth/posts/$postId/reactors?emoji=${emoji.encodeURLParameter()}"
                val resp = repo.client.get("${repo.session.serverUrl()}$path") {
                    header("Authorization", "Bearer ${repo.session.token()}")
                }
                // A 401 is checked before throwIfFailed, so an expired or missing token fails with
                // AuthException, which callers can tell apart from a generic failure.
                if (resp.status == HttpStatusCode.Unauthorized) throw AuthException()
                resp.throwIfFailed()
                // The body is read as text and handed to decodeTolerant instead of body(); the
                // reified type argument gives the decoder the element type.
                decodeTolerant<List<YouthReactor>>(resp.bodyAsText())
            }

        /**
         * Follows the same read sequence as youthReactors: Bearer header, 401 check,
         * throwIfFailed, then decodeTolerant on the text body.
         */
        suspend fun youthRides(repo: ChurchRepository): Result<List<YouthRide>> = runCatching {
            val resp = repo.client.get("${repo.session.serverUrl()}/api/youth/rides") {
                header("Authorization", "Bearer ${repo.session.token()}")
            }
            if (resp.status == HttpStatusCode.Unauthorized) throw AuthException()
            resp.throwIfFailed()
            decodeTolerant<List<YouthRide>>(resp.bodyAsText())
        }

    // The loaders call the file's reads through the object.
    suspend fun youthStreaks(r: ChurchRepository): Result<YouthStreaks> = r.youthStreaks()
    /**
     * The fully qualified name is needed here. Inside the object, an unqualified youthPosts(r)
     * would resolve to this member itself and call itself endlessly.
     */
    suspend fun youthPosts(r: ChurchRepository): Result<List<YouthPost>> = com.bribero.church.data.youthPosts(r)
    /**
     * Called with r as the explicit receiver, this resolves to the youthPolls extension rather
     * than to this member, which takes the repository as a parameter.
     */
    suspend fun youthPolls(r: ChurchRepository): Result<List<YouthPoll>> = r.youthPolls()
    suspend fun youthAsks(r: ChurchRepository): Result<List<YouthAsk>> = r.youthAsks()
    suspend fun youthEvents(r: ChurchRepository): Result<List<YouthEvent>> = com.bribero.church.data.youthEvents(r)
    suspend fun youthPrayers(r: ChurchRepository): Result<List<YouthPrayer>> = com.bribero.church.data.youthPrayers(r)
    /**
     * Resolves to the ChurchRepository extension below, which picks the multipart or the text-only
     * request depending on whether photos is empty.
     */
    suspend fun youthAddPost(r: ChurchRepository, body: String, photos: List<OutgoingPhoto>): Result<YouthPost> = r.youthAddPost(body, photos)
    suspend fun youthDeletePost(r: ChurchRepository, postId: Int): Result<Unit> = com.bribero.church.data.youthDeletePost(r, postId)
    suspend fun youthComments(r: ChurchRepository, postId: Int): Result<List<YouthComment>> = r.youthComments(postId)
    /**
     * Like youthAddPost, this reaches the extension that sends an empty photo list through the
     * plain JSON comment request.
     */
    suspend fun youthAddComment(r: ChurchRepository, postId: Int, body: String, photos: List<OutgoingPhoto>): Result<YouthComment> = r.youthAddComment(postId, body, photos)
    suspend fun youthDeleteComment(r: ChurchRepository, postId: Int, commentId: Int): Result<Unit> = r.youthDeleteComment(postId, commentId)
    suspend fun youthAddPrayer(r: ChurchRepository, text: String): Result<YouthPrayer> = com.bribero.church.data.youthAddPrayer(r, text)
    suspend fun youthAnswerPrayer(r: ChurchRepository, prayerId: Int): Result<Unit> = r.youthAnswerPrayer(prayerId)
    suspend fun youthDeletePrayer(r: ChurchRepository, prayerId: Int): Result<Unit> = com.bribero.church.data.youthDeletePrayer(r, prayerId)
    suspend fun youthAddEvent(r: ChurchRepository, draft: YouthEventDraft): Result<YouthEvent> = com.bribero.church.data.youthAddEvent(r, draft)
    suspend fun youthGoing(r: ChurchRepository, eventId: Int): Result<YouthEvent> = com.bribero.church.data.youthGoing(r, eventId)
    suspend fun youthNotGoing(r: ChurchRepository, eventId: Int): Result<YouthEvent> = com.bribero.church.data.youthNotGoing(r, eventId)
    suspend fun youthDeleteEvent(r: ChurchRepository, eventId: Int): Result<Unit> = r.youthDeleteEvent(eventId)
    suspend fun youthAddPoll(r: ChurchRepository, question: String, options: List<String>): Result<YouthPoll> = com.bribero.church.data.youthAddPoll(r, question, options)
    suspend fun youthDeletePoll(r: ChurchRepository, pollId: Int): Result<Unit> = com.bribero.church.data.youthDeletePoll(r, pollId)
    suspend fun youthAddTask(r: ChurchRepository, title: String): Result<YouthTask> = com.bribero.church.data.youthAddTask(r, title)
    suspend fun youthCompleteTask(r: ChurchRepository, taskId: Int): Result<Unit> = r.youthCompleteTask(taskId)
    suspend fun youthDeleteTask(r: ChurchRepository, taskId: Int): Result<Unit> = com.bribero.church.data.youthDeleteTask(r, taskId)
    suspend fun youthAnswer(r: ChurchRepository, questionId: Int, choice: Int): Result<YouthQuiz> = com.bribero.church.data.youthAnswer(r, questionId, choice)
    suspend fun youthScores(r: ChurchRepository, quizId: Int): Result<List<YouthScore>> = r.youthScores(quizId)
    /**
     * The day string goes into the URL path as given, without encoding.
     */
    suspend fun youthMark(r: ChurchRepository, day: String): Result<YouthStreaks> = com.bribero.church.data.youthMark(r, day)

    /** The photo comment upload's parts (youthAddComment's form; BoundCallback kind 0): the text under "body", each photo under "files". Returns Unit as a value. */
    @JvmStatic
    fun loadFirst(body: String, photos: List<OutgoingPhoto>, form: io.ktor.client.request.forms.FormBuilder): Any = photoParts(body, photos, form)

    /** The photo post upload's parts (youthAddPost's form; BoundCallback's other kinds), laid out as [loadFirst]. */
    @JvmStatic
    fun loadMore(body: String, photos: List<OutgoingPhoto>, form: io.ktor.client.request.forms.FormBuilder): Any = photoParts(body, photos, form)

    /**
     * Appends straight into the caller's FormBuilder. The order is the text part first, then each
     * photo in list order. A blank file name becomes photo-<index>.jpg with a zero-based index, so
     * the third unnamed photo is sent as photo-2.jpg.
     */
    private fun photoParts(body: String, photos: List<OutgoingPhoto>, form: io.ktor.client.request.forms.FormBuilder): Any {
        form.append("body", body)
        photos.forEachIndexed { index, photo ->
            val fileName = photo.fileName.ifBlank { "photo-$index.jpg" }
            // Every photo reuses the key "files", so the server receives them as a repeated field.
            // Each part carries the photo's own content type and its file name.
            form.append("files", photo.bytes, Headers.build {
                append(HttpHeaders.ContentType, photo.contentType)
                append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
            })
        }
        return Unit
    }

    /** GET /api/youth/tasks */
    @JvmStatic
    suspend fun youthTasks(ctx: ApiContext): Result<List<YouthTask>> {
        return runCatching {
            val r = ctx.client.get("${ctx.session.serverUrl()}/api/youth/tasks") {
                header(HttpHeaders.Authorization, "Bearer ${ctx.session.token()}")
            }
            // This read uses SessionExpiredException for a 401, where youthReactors uses
            // AuthException, so callers matching on the exception type must allow for both.
            if (r.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
            throwIfFailed(r)
            // typeOf keeps the List<YouthTask> element type for the decoder, and the value it
            // returns is cast back to that list type.
            decodeTolerant(typeOf<List<YouthTask>>(), r.bodyAsText()) as List<YouthTask>
        }
    }

    /** POST /api/youth/polls/{pollId}/vote */
    @JvmStatic
    suspend fun youthVote(ctx: ApiContext, pollId: Int, choice: Int): Result<YouthPoll> {
        return runCatching {
            val r = ctx.client.post("${ctx.session.serverUrl()}/api/youth/polls/$pollId/vote") {
                header(HttpHeaders.Authorization, "Bearer ${ctx.session.token()}")
                // The JSON content type is set so the content negotiation plugin serialises
                // VoteBody as JSON; without it the body would not go out as JSON.
                contentType(ContentType.Application.Json)
                setBody(VoteBody(choice))
            }
            // On success the updated poll comes back in the response and is decoded with body().
            if (!r.status.isSuccess()) failWith(r, localized("Не удалось", "Could not do that"))
            r.body()
        }
    }
}

// Without photos the plain text-only request is used instead of the multipart upload.
suspend fun ChurchRepository.youthAddComment(
    postId: Int,
    body: String,
    photos: List<OutgoingPhoto>,
): Result<YouthComment> {
    // An empty photo list goes to the two-argument ApiContext extension, which posts JSON to the
    // plain comments path rather than the "/comments/photos" upload.
    if (photos.isEmpty()) return youthAddComment(postId, body)
    return runCatching {
        // Photo comments have their own "/comments/photos" endpoint; the post id is still part of
        // the path.
        val response = client.post("${session.serverUrl()}/api/youth/posts/$postId/comments/photos") {
            setBody(
                MultiPartFormDataContent(
                    formData {
                        // These parts are built inline in the same layout as photoParts: the
                        // "body" text first, then one "files" part per photo with the same
                        // blank-name fallback.
                        append("body", body)
                        photos.forEachIndexed { index, photo ->
                            val fileName = photo.fileName.ifBlank { "photo-$index.jpg" }
                            append(
                                key = "files",
                                value = photo.bytes,
                                headers = Headers.build {
                                    append(HttpHeaders.ContentType, photo.contentType)
                                    append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                                },
                            )
                        }
                    },
                ),
            )
            // The Authorization header can follow setBody, because headers and body are
            // independent settings on the request builder.
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        if (!response.status.isSuccess()) {
            // The comment-specific message is used here, where most other writes use the generic
            // localized "Could not do that" text.
            response.failWith(
                Localizer.localized("Комментарий не отправлен", "Comment not sent"),
            )
        }
        response.body<YouthComment>()
    }
}

// Without photos the plain text-only request is used instead of the multipart upload.
suspend fun ChurchRepository.youthAddPost(
    body: String,
    photos: List<OutgoingPhoto>,
): Result<YouthPost> {
    // An empty photo list goes to the single-argument overload, which posts JSON to
    // "/api/youth/posts".
    if (photos.isEmpty()) return youthAddPost(body)
    return runCatching {
        // Posts with photos go to the separate "/posts/photos" upload endpoint.
        val response = client.post("${session.serverUrl()}/api/youth/posts/photos") {
            setBody(
                MultiPartFormDataContent(
                    formData {
                        // The part layout matches photoParts and the comment upload, so the server
                        // sees the same field names for posts and comments.
                        append("body", body)
                        photos.forEachIndexed { index, photo ->
                            val fileName = photo.fileName.ifBlank { "photo-$index.jpg" }
                            append(
                                key = "files",
                                value = photo.bytes,
                                headers = Headers.build {
                                    append(HttpHeaders.ContentType, photo.contentType)
                                    append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                                },
                            )
                        }
                    },
                ),
            )
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        if (!response.status.isSuccess()) {
            // Both post paths, this one and the text-only overload, use the same localized "Could
            // not post" message.
            response.failWith(
                Localizer.localized("Не удалось опубликовать", "Could not post"),
            )
        }
        response.body<YouthPost>()
    }
}

/** Text-only youth post: POST /api/youth/posts with the body. */
suspend fun ChurchRepository.youthAddPost(body: String): Result<YouthPost> = runCatching {
    val response = client.post("${session.serverUrl()}/api/youth/posts") {
        header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        contentType(ContentType.Application.Json)
        // The text is wrapped in BodyText and sent as JSON, because the content type is set just
        // before.
        setBody(BodyText(body))
    }
    if (!response.status.isSuccess()) {
        response.failWith(Localizer.localized("Не удалось опубликовать", "Could not post"))
    }
    response.body<YouthPost>()
}

suspend fun youthAddEvent(ctx: ApiContext, draft: YouthEventDraft): Result<YouthEvent> {
    // Only startsAt is rewritten, through TimestampConverter.toWire; copy leaves the caller's
    // draft unchanged. The conversion runs outside runCatching, so an exception from toWire is
    // thrown to the caller and does not become a failed Result.
    val wire = draft.copy(startsAt = TimestampConverter.toWire(draft.startsAt))
    return runCatching {
        val response =
            ctx.client.post("${ctx.session.serverUrl()}/api/youth/events") {
                header(HttpHeaders.Authorization, "Bearer ${ctx.session.token()}")
                contentType(ContentType.Application.Json)
                setBody(wire)
            }
        // Success decodes the created event; otherwise failWith gets the response as an argument,
        // where other calls invoke it as an extension on the response.
        if (response.status.isSuccess()) response.body()
        else failWith(response, Localizer.localized("Не удалось", "Could not do that"))
    }
}

/**
 * Unlike the Int ids elsewhere, eventId here is a Long. The status string is sent unchanged inside
 * RsvpSet as the JSON body.
 */
suspend fun youthSetRsvp(ctx: ApiContext, eventId: Long, status: String): Result<YouthEvent> =
    runCatching {
        val http = ctx.client
        val response =
            http.post("${ctx.session.serverUrl()}/api/youth/events/$eventId/rsvp") {
                header(HttpHeaders.Authorization, "Bearer ${ctx.session.token()}")
                contentType(ContentType.Application.Json)
                // The response is decoded as the whole updated event, not just the RSVP.
                setBody(RsvpSet(status))
            }
        if (response.status.isSuccess()) response.body() else response.failWith(Localizer.localized("Не удалось", "Could not do that"))
    }

/** GET /api/youth/polls, called with the repository as argument. */
@JvmName("youthPollsOf")
suspend fun youthPolls(ctx: ApiContext): Result<List<YouthPoll>> = ctx.youthPolls()

suspend fun youthAddPoll(
    ctx: ApiContext,
    question: String,
    options: List<String>
): Result<YouthPoll> {
    // PollCreate is built before runCatching, and the options go out in the order given.
    val poll = PollCreate(question, options)
    return runCatching {
        val response =
            ctx.client.post("${ctx.session.serverUrl()}/api/youth/polls") {
                header(HttpHeaders.Authorization, "Bearer ${ctx.session.token()}")
                contentType(ContentType.Application.Json)
                setBody(poll)
            }
        if (response.status.isSuccess()) response.body()
        else failWith(response, Localizer.localized("Не удалось", "Could not do that"))
    }
}

// Multipart parts for a youth post: the text body plus one "files" part per photo.
internal fun youthPostFormData(body: String, photos: List<PhotoAttachment>): List<PartData> =
    formData {
        append("body", body)
        photos.forEachIndexed { index, photo ->
            var fileName = photo.fileName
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

// Suspend calls that post a prayer, a task, or an answer to the youth API and read back the parsed reply.

/** Posts a prayer to the youth API and returns the stored prayer. */
suspend fun youthAddPrayer(c: ApiContext, text: String): Result<YouthPrayer> =
    runCatching {
        val resp = c.client.post("${c.session.serverUrl()}/api/youth/prayers") {
            header(HttpHeaders.Authorization, "Bearer ${c.session.token()}")
            contentType(ContentType.Application.Json)
            // The prayer text travels in the same BodyText wrapper that text-only posts use.
            setBody(BodyText(text))
        }
        // This check calls isSuccessful, not Ktor's isSuccess, to decide whether to call failWith.
        if (!resp.status.isSuccessful()) failWith(resp, Localizer.localized("Не удалось", "Could not do that"))
        resp.body<YouthPrayer>()
    }

/** Adds a task through the youth API and returns the stored task. */
suspend fun youthAddTask(c: ApiContext, title: String): Result<YouthTask> =
    runCatching {
        val resp = c.client.post("${c.session.serverUrl()}/api/youth/tasks") {
            header(HttpHeaders.Authorization, "Bearer ${c.session.token()}")
            contentType(ContentType.Application.Json)
            // The title is wrapped in TitleBody, so the JSON field differs from the BodyText used
            // for prayers and posts.
            setBody(TitleBody(title))
        }
        if (!resp.status.isSuccessful()) failWith(resp, Localizer.localized("Не удалось", "Could not do that"))
        resp.body<YouthTask>()
    }

/** Answer one quiz question by choice index; returns the quiz from the reply. */
suspend fun youthAnswer(c: ApiContext, id: Int, choice: Int): Result<YouthQuiz> =
    runCatching {
        // The question id goes in the path and the choice index in the query string. For example,
        // id 7 with choice 2 posts to /api/youth/questions/7/answer?choice=2, with no body.
        val resp = c.client.post(
            "${c.session.serverUrl()}/api/youth/questions/$id/answer?choice=$choice",
        ) {
            header(HttpHeaders.Authorization, "Bearer ${c.session.token()}")
        }
        if (!resp.status.isSuccessful()) failWith(resp, Localizer.localized("Не удалось", "Could not do that"))
        resp.body<YouthQuiz>()
    }

// Add a comment to a youth post (empty if it was hidden for bad language).
suspend fun ApiContext.youthAddComment(postId: Int, content: String): Result<YouthComment> = runCatching {
    val res = client.post("${session.serverUrl()}/api/youth/posts/$postId/comments") {
        header("Authorization", "Bearer ${session.token()}")
        contentType(ContentType.Application.Json)
        setBody(BodyText(content))
    }
    // guard replaces the inline status check: on a non-2xx status it fails with the
    // comment-specific Russian or English text.
    res.guard("Не удалось оставить комментарий", "Could not comment")
    res.body<YouthComment>()
}

/** Fails with the localized message ([ru], [en]) unless the status is 2xx. */
private suspend fun HttpResponse.guard(ru: String, en: String) {
    // Picks the message through Localizer from the ru and en pair and returns normally on any 2xx
    // status.
    if (!status.isSuccess()) failWith(Localizer.localized(ru, en))
}

// Mark a youth prayer request answered.
suspend fun ApiContext.youthAnswerPrayer(prayerId: Int): Result<Unit> =
    youthPostUnit("/api/youth/prayers/$prayerId/answered")

// Youth questions.
suspend fun ApiContext.youthAsk(question: String): Result<YouthAsk> = runCatching {
    val res = client.post("${session.serverUrl()}/api/youth/questions") {
        header("Authorization", "Bearer ${session.token()}")
        contentType(ContentType.Application.Json)
        // The question text is sent in the same BodyText wrapper as posts and prayers.
        setBody(BodyText(question))
    }
    if (!res.status.isSuccess()) failWith(res, localized("Не удалось", "Could not do that"))
    res.body<YouthAsk>()
}

suspend fun ApiContext.youthAsks(): Result<List<YouthAsk>> = runCatching {
    val res = client.get("${session.serverUrl()}/api/youth/questions") { header("Authorization", "Bearer ${session.token()}") }
    // These reads use UnauthorizedException for a 401; other reads in this file use
    // SessionExpiredException, AuthException or SessionExpired.
    if (res.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
    throwIfFailed(res)
    decodeTolerant<List<YouthAsk>>(res.bodyAsText())
}

// Attendance
suspend fun ApiContext.youthAttendance(): Result<List<YouthAttendee>> = runCatching {
    // Attendance follows the same read sequence; decodeTolerant receives the whole body text.
    val res = client.get("${session.serverUrl()}/api/youth/attendance") { header("Authorization", "Bearer ${session.token()}") }
    if (res.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
    throwIfFailed(res)
    decodeTolerant<List<YouthAttendee>>(res.bodyAsText())
}

/**
 * Cancelling a ride is a plain DELETE on the ride resource through the shared youthDelete.
 */
suspend fun ApiContext.youthCancelRide(id: Int): Result<Unit> =
    youthDelete("/api/youth/rides/$id")

/**
 * Claiming is a bodiless POST; the new task state is not read back, only success or failure.
 */
suspend fun ApiContext.youthClaimTask(id: Int): Result<Unit> =
    youthPostUnit("/api/youth/tasks/$id/claim")

/**
 * This is not suspending because it uses serverUrlBlocking, so it can run outside a coroutine. It
 * only builds a string; no request is sent and the URL carries no token.
 */
fun ApiContext.youthCommentPhotoUrl(cid: Int, pid: Int): String =
    "${session.serverUrlBlocking()}/api/youth/comments/$cid/photos/$pid"

suspend fun ApiContext.youthComments(postId: Int): Result<List<YouthComment>> = runCatching {
    val path = "/api/youth/posts/$postId/comments"
    val response = client.get(session.serverUrl() + path) {
        header("Authorization", "Bearer ${session.token()}")
    }
    // A 401 gets its own exception before the generic failure check.
    if (response.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
    response.throwIfFailed()
    // typeOf passes the full List<YouthComment> type to decodeTolerant, and the result is cast
    // back to it.
    decodeTolerant(typeOf<List<YouthComment>>(), response.bodyAsText()) as List<YouthComment>
}

/**
 * Completing a task posts to "/done" with no body and reads nothing back.
 */
suspend fun ApiContext.youthCompleteTask(id: Int): Result<Unit> =
    youthPostUnit("/api/youth/tasks/$id/done")

/**
 * The JvmName is required. This function and the ApiContext.youthDelete extension would both
 * compile to a static youthDelete(ApiContext, String), so the JVM signatures would clash.
 */
@JvmName("youthDeleteOf")
private suspend fun youthDelete(r: ApiContext, path: String): Result<Unit> = r.youthDelete(path)

/**
 * DELETE with only the Bearer header; a 2xx status yields Unit and nothing is read from the body.
 */
private suspend fun ApiContext.youthDelete(path: String): Result<Unit> = runCatching {
    val resp = client.delete(session.serverUrl() + path) {
        header("Authorization", "Bearer ${session.token()}")
    }
    // Any non-2xx status fails with the shared localized "Could not delete" message.
    if (resp.status.isSuccess()) Unit else
        resp.failWith(Localizer.localized("Не удалось удалить", "Could not delete"))
}

suspend fun ApiContext.youthDeleteAsk(questionId: Int): Result<Unit> =
    youthDelete("/api/youth/questions/$questionId")

suspend fun ApiContext.youthDeleteComment(postId: Int, commentId: Int): Result<Unit> =
    youthDelete("/api/youth/posts/$postId/comments/$commentId")

suspend fun ApiContext.youthDeleteEvent(eventId: Int): Result<Unit> =
    youthDelete("/api/youth/events/$eventId")

// Youth API calls. Each returns a Result instead of throwing.

// ── Deletes ──────────────────────────────────────────────────────────────

suspend fun youthDeletePoll(repository: ChurchRepository, pollId: Int): Result<Unit> =
    youthDelete(repository, "/api/youth/polls/$pollId")

/**
 * The repository is passed where an ApiContext is expected, and the call forwards to the extension
 * youthDelete.
 */
suspend fun youthDeletePost(repository: ChurchRepository, postId: Int): Result<Unit> =
    youthDelete(repository, "/api/youth/posts/$postId")

suspend fun youthDeletePrayer(repository: ChurchRepository, prayerId: Int): Result<Unit> =
    youthDelete(repository, "/api/youth/prayers/$prayerId")

suspend fun youthDeleteTask(repository: ChurchRepository, taskId: Int): Result<Unit> =
    youthDelete(repository, "/api/youth/tasks/$taskId")

// ── Events ───────────────────────────────────────────────────────────────

@Suppress("UNCHECKED_CAST")
suspend fun youthEvents(repository: ChurchRepository): Result<List<YouthEvent>> = runCatching {
    // The path is kept in a local and appended to the server URL, the same way the deletes build
    // theirs.
    val path = "/api/youth/events"
    val response: HttpResponse = repository.client.get(repository.session.serverUrl() + path) {
        header(HttpHeaders.Authorization, "Bearer ${repository.session.token()}")
    }
    if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    response.throwIfFailed()
    // bodyAsText(Charsets.UTF_8) uses UTF-8 only when the response's Content-Type names no
    // charset; a declared charset takes precedence.
    decodeTolerant(typeOf<List<YouthEvent>>(), response.bodyAsText(Charsets.UTF_8)) as List<YouthEvent>
}

suspend fun youthGoing(
    repository: ChurchRepository,
    eventId: Int,
): Result<YouthEvent> = runCatching {
    // Joining an event posts to "/going" with no body; youthNotGoing sends a DELETE to the same
    // path.
    val path = "/api/youth/events/$eventId/going"
    val response: HttpResponse = repository.client.post(repository.session.serverUrl() + path) {
        header(HttpHeaders.Authorization, "Bearer ${repository.session.token()}")
    }
    if (!response.status.isSuccess()) {
        response.failWith(Localizer.localized("Не удалось", "Could not do that"))
    }
    // The reply is decoded as the updated event, so callers get the new attendance state straight
    // from the server.
    response.body<YouthEvent>()
}

// Server calls for youth ride, day and event actions: leave a ride seat, mark a day
// and withdraw from an event. Each call is wrapped in a Result.

suspend fun youthLeaveSeat(repository: ChurchRepository, rideId: Int): Result<YouthRide> = runCatching {
    // This is a DELETE on "/seat", the same path that youthTakeSeat POSTs to; the method is set
    // inside the generic request builder.
    val response = repository.client.request(repository.session.serverUrl() + "/api/youth/rides/$rideId/seat") {
        header("Authorization", "Bearer ${repository.session.token()}")
        method = HttpMethod.Delete
    }
    if (!response.status.isSuccess()) {
        // This message is a plain English string, not a localized pair, so it shows the same in
        // either language.
        response.failWith("leave seat failed")
    }
    response.body<YouthRide>()
}

suspend fun youthMark(repository: ChurchRepository, day: String): Result<YouthStreaks> = runCatching {
    // Marking a day is a PUT with no body, and the reply is decoded as the recomputed streaks.
    val response = repository.client.request(repository.session.serverUrl() + "/api/youth/days/$day") {
        header("Authorization", "Bearer ${repository.session.token()}")
        method = HttpMethod.Put
    }
    if (!response.status.isSuccess()) {
        response.failWith("mark failed")
    }
    response.body<YouthStreaks>()
}

suspend fun youthNotGoing(repository: ChurchRepository, eventId: Int): Result<YouthEvent> = runCatching {
    // This removes attendance with a DELETE on the path youthGoing POSTs to, and returns the
    // updated event.
    val response = repository.client.request(repository.session.serverUrl() + "/api/youth/events/$eventId/going") {
        header("Authorization", "Bearer ${repository.session.token()}")
        method = HttpMethod.Delete
    }
    if (!response.status.isSuccess()) {
        response.failWith("not going failed")
    }
    response.body<YouthEvent>()
}

// Youth calls on the API. Each request is built from the session's server URL and
// token, sent through the API client, and returns the decoded result or the failure.

suspend fun ApiContext.youthOfferRide(draft: YouthRideDraft): Result<YouthRide> = runCatching {
    val resp = client.post("${session.serverUrl()}/api/youth/rides") {
        header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        contentType(ContentType.Application.Json)
        // The draft is sent as JSON exactly as given; unlike youthAddEvent, no timestamp fields
        // are converted first.
        setBody(draft)
    }
    if (!resp.status.isSuccessful()) resp.failWith(localized("Не удалось", "Could not do that"))
    resp.body<YouthRide>()
}

/**
 * Like youthCommentPhotoUrl, this builds the URL synchronously, sends nothing and adds no token.
 */
fun ApiContext.youthPhotoUrl(postId: Int, photoId: Int): String =
    "${session.serverUrlBlocking()}/api/youth/posts/$postId/photos/$photoId"

/**
 * The top-level youthPolls(ctx) forwards here; its JvmName keeps the two from sharing one JVM
 * signature.
 */
suspend fun ApiContext.youthPolls(): Result<List<YouthPoll>> = runCatching {
    val resp = client.get("${session.serverUrl()}/api/youth/polls") {
        header(HttpHeaders.Authorization, "Bearer ${session.token()}")
    }
    if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    resp.throwIfFailed()
    decodeTolerant(typeOf<List<YouthPoll>>(), resp.bodyAsText()) as List<YouthPoll>
}

/**
 * The function is inline with reified B and T because Ktor's setBody and body<T>() need the
 * concrete types. A null body sends neither a content type nor a body.
 */
private suspend inline fun <reified B, reified T> youthPost(r: ApiContext, path: String, body: B?): Result<T> = runCatching {
    val resp = r.client.post("${r.session.serverUrl()}$path") {
        header(HttpHeaders.Authorization, "Bearer ${r.session.token()}")
        if (body != null) { contentType(ContentType.Application.Json); setBody(body) }
    }
    // Success decodes the reply as T; failure gets the generic localized message.
    if (!resp.status.isSuccessful()) resp.failWith(localized("Не удалось", "Could not do that"))
    resp.body<T>()
}

/**
 * The JvmName avoids a clash: this extension and the top-level youthPostUnit(ApiContext, String)
 * would otherwise share one JVM signature.
 */
@JvmName("youthPostUnitOn")
private suspend fun ApiContext.youthPostUnit(path: String): Result<Unit> = youthPostUnit(this, path)

/** POST that only cares about success; it sends no body. */
private suspend fun youthPostUnit(r: ApiContext, path: String): Result<Unit> = runCatching {
    val resp = r.client.post("${r.session.serverUrl()}$path") {
        header(HttpHeaders.Authorization, "Bearer ${r.session.token()}")
    }
    // Nothing is read from the response; the Result holds Unit when the status passes.
    if (!resp.status.isSuccessful()) resp.failWith(localized("Не удалось", "Could not do that"))
}

// Each call sends an authorized GET to the session's server, throws UnauthorizedException on 401,
// lets throwIfFailed reject other failed responses, and decodes the body with decodeTolerant.
// Any error is returned as a failed Result.

suspend fun youthPosts(r: ChurchRepository): Result<List<YouthPost>> = runCatching {
    val response = r.client.get(r.session.serverUrl() + "/api/youth/posts") {
        // The Bearer header is built by plain concatenation here; the request is the same as with
        // the templates elsewhere.
        header("Authorization", "Bearer " + r.session.token())
    }
    if (response.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
    response.throwIfFailed()
    // An explicit UTF-8 fallback, so a body without a charset in its Content-Type is still read as
    // UTF-8.
    decodeTolerant(typeOf<List<YouthPost>>(), response.bodyAsText(Charsets.UTF_8)) as List<YouthPost>
}

suspend fun youthPrayers(r: ChurchRepository): Result<List<YouthPrayer>> = runCatching {
    val response = r.client.get(r.session.serverUrl() + "/api/youth/prayers") {
        header("Authorization", "Bearer " + r.session.token())
    }
    if (response.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
    response.throwIfFailed()
    // The prayer list follows the same 401, throwIfFailed and decode steps as the post list above.
    decodeTolerant(typeOf<List<YouthPrayer>>(), response.bodyAsText(Charsets.UTF_8)) as List<YouthPrayer>
}

suspend fun youthQuizzes(r: ChurchRepository): Result<List<YouthQuiz>> = runCatching {
    val response = r.client.get(r.session.serverUrl() + "/api/youth/quizzes") {
        header("Authorization", "Bearer " + r.session.token())
    }
    if (response.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
    response.throwIfFailed()
    // Quizzes are decoded from the text body with their full list type and cast back to it.
    decodeTolerant(typeOf<List<YouthQuiz>>(), response.bodyAsText(Charsets.UTF_8)) as List<YouthQuiz>
}

// Suspending youth requests: quiz scores, streaks and taking a seat on a youth ride.

// Quiz scores and the streak
suspend fun ApiClient.youthScores(quizId: Int): Result<List<YouthScore>> = runCatching {
    // These calls take an ApiClient receiver and use its client and session properties; the quiz
    // id goes into the path.
    val resp = client.get(session.serverUrl() + "/api/youth/quizzes/$quizId/scores") {
        header(HttpHeaders.Authorization, "Bearer ${session.token()}")
    }
    // Here a 401 raises SessionExpired, another exception type from the ones the other reads use.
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
    // Streaks decode as a single object rather than a list.
    decodeTolerant(typeOf<YouthStreaks>(), resp.bodyAsText())
}

suspend fun ApiClient.youthTakeSeat(rideId: Int): Result<YouthRide> = runCatching {
    // Taking a seat POSTs to the "/seat" path that youthLeaveSeat DELETEs, and both return the
    // updated ride.
    val resp = client.post(session.serverUrl() + "/api/youth/rides/$rideId/seat") {
        header(HttpHeaders.Authorization, "Bearer ${session.token()}")
    }
    if (!resp.status.isSuccess()) resp.failWith(localized("Не удалось", "Could not do that"))
    resp.body<YouthRide>()
}
