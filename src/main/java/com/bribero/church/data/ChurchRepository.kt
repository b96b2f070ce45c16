/*
 * Gathers the app's server API calls in one class over a single Ktor HttpClient. Each call builds
 * its URL from session.serverUrl(), usually adds the session's bearer token, and, for the
 * Result-returning calls, turns any thrown error into a failed Result through runCatching. Reads
 * map a 401 to a dedicated exception before any other failure check and then decode the body
 * tolerantly. Writes check for a 2xx status and otherwise end through failWith with a localized
 * message pair. A send interceptor retries a failing or edge-down request once on the other of the
 * primary and standby hosts and records in Session.onStandby which one answered; while on standby,
 * sends also start a background probe of the primary at most once per 90 seconds.
 */
package com.bribero.church.data

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.plugin
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.delete
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.encodeURLParameter
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import n5.q

/**
 * Talks to the church server and fails over between the primary and standby hosts. Each call
 * returns a Result instead of throwing.
 */
// Talks to the church server through the client, authorising requests with the bearer token
// held by the session.
/**
 * Every request reads the server URL and bearer token from the session when it is sent, so a
 * session change applies to the next call.
 */
// Fetches group members, group messages and the group list from the server,
// sending the session token with each request.
/** API calls that take the server URL and token from the session. */
/** Calls the server API on behalf of the signed-in session. */
// Calls to the church server; every failure, including network errors, is returned as a failed Result.
class ChurchRepository(internal val session: Session) {
    /**
     * Epoch milliseconds when probePrimaryIfDue last started a probe. Zero means none has run yet,
     * so the first request made while on standby probes at once. Requests on different coroutines
     * read and write it, hence volatile.
     */
    @Volatile
    private var lastPrimaryProbe = 0L

    /**
     * One client serves every call in this class. The JSON negotiation installed here lets setBody
     * take the request data classes and lets body<T>() decode replies. The HttpSend interceptor
     * attached in the also block wraps every request this client sends.
     */
    internal val client = HttpClient {
        install(ContentNegotiation) { json(WireJson) }
        churchTimeouts()
        // The lambda reads onSessionExpired each time it runs, not when the client is built, so a
        // handler assigned after construction still applies; when the field is null, nothing is
        // called.
        reportExpiredSessions { onSessionExpired?.invoke() }
        install(ClearSharedReadsOnWrites)
        install(ObserveApproval)
    }.also { httpClient ->
        // Sends a request that failed, or whose status shows the server's edge is down,
        // once more to the other server (primary <-> standby) and records which one answered.
        httpClient.plugin(HttpSend).intercept { request ->
            probePrimaryIfDue()
            val primary = Session.DEFAULT_SERVER.removePrefix("https://")
            val standby = Session.STANDBY_SERVER.removePrefix("https://")
            // Both flags go into every FailoverPolicy check, so the same failure may be retried
            // for one request and not for another, for example a write with an Idempotency-Key
            // header against one without.
            val write = request.method.isWrite()
            val hasIdempotencyKey = request.headers["Idempotency-Key"] != null

            // A status counts as edge-down exactly when FailoverPolicy.mayRetryStatus allows a
            // retry for this request. The same test decides both whether to retry and whether the
            // retried answer may change Session.onStandby.
            fun edgeDown(status: Int): Boolean =
                FailoverPolicy.mayRetryStatus(status, write, hasIdempotencyKey)

            // Swaps between the two known hosts, primary to standby and standby to primary; any
            // other host gives null.
            fun otherHost(host: String): String? = when (host) {
                primary -> standby
                standby -> primary
                else -> null
            }

            // Taken from the host before any switch. At most one retry happens per send, and the
            // retried call is returned as it is, never switched back.
            val other = otherHost(request.url.host)
            val call = try {
                // A send that throws, such as on a connection failure, goes to the catch. A
                // response with any status, errors included, returns here as a normal call.
                execute(request)
            } catch (e: Exception) {
                // Rethrows unchanged when the host is unknown or the policy refuses a retry for
                // this exception, method and key; the caller's runCatching then turns it into a
                // failed Result.
                if (other == null || !FailoverPolicy.mayRetryAfter(e, write, hasIdempotencyKey)) throw e
                // This is the same host as other because the URL has not changed yet, and the
                // check above guarantees the !! holds.
                request.url.host = otherHost(request.url.host)!!
                // If this second attempt also throws, that exception propagates and
                // Session.onStandby keeps its old value.
                val retried = execute(request)
                // Only an answer that is not itself edge-down moves Session.onStandby: true when
                // standby answered, false when the primary did.
                if (!edgeDown(retried.response.status.value)) {
                    Session.onStandby = request.url.host == standby
                }
                return@intercept retried
            }
            // Normal path. A response whose status the policy marks as edge-down is sent once more
            // to the other host. Example: a read to the primary gets such a status, so the host
            // becomes standby and the request runs again; if standby's status passes,
            // Session.onStandby becomes true and the caller gets standby's response.
            if (other != null && edgeDown(call.response.status.value)) {
                request.url.host = other
                val retried = execute(request)
                // As in the catch path, an edge-down retry still goes back to the caller, but
                // Session.onStandby is left unchanged.
                if (!edgeDown(retried.response.status.value)) {
                    Session.onStandby = other == standby
                }
                return@intercept retried
            }
            // Unknown hosts and statuses the policy does not mark pass through untouched,
            // including ordinary client and server errors.
            call
        }
    }

    // While on standby, probes the primary server at most once every 90 seconds.
    private fun probePrimaryIfDue() {
        // Called before every send; it returns at once unless the session is on standby.
        if (!Session.onStandby) return
        val now = System.currentTimeMillis()
        // Throttle example: after a probe at t = 0, a request at 60 000 ms skips, and one at 95
        // 000 ms starts the next probe.
        if (now - lastPrimaryProbe < 90_000L) return
        // The time is recorded before launching, so requests that arrive while the probe runs fall
        // inside the 90-second window and do not start another.
        lastPrimaryProbe = now
        // Fire-and-forget.
        CoroutineScope(Dispatchers.IO).launch {
            // Probe failures are swallowed. The send that triggered the probe does not wait for it
            // and goes to whichever host its URL already names.
            runCatching { Session.probePrimary() }
        }
    }

    /**
     * Posts a top-level comment, or a reply when replyTo is set, as JSON and returns the server's
     * Comment.
     */
    suspend fun addComment(postId: Int, text: String, replyTo: Int? = null): Result<Comment> = runCatching {
        val response = client.post("${session.serverUrl()}/api/feed/$postId/comments") {
            contentType(ContentType.Application.Json); header("Authorization", "Bearer ${session.token()}")
            setBody(CommentCreate(body = text, parentId = replyTo))
        }
        // failWith does not return normally (sendDirectMessage uses it where a DirectMessage value
        // is expected), so the decode below runs only on a 2xx.
        if (!response.status.isSuccess()) failWith(response, localized("Комментарий не отправлен", "Comment not sent"))
        response.body<Comment>()
    }

    /**
     * Multipart form of createPost that returns the new post's id. handles_prayer_prompt is always
     * sent as "true". scheduled_for and repeat go out together, and only when scheduledFor is
     * given; announcement_title goes out only when it is non-null.
     */
    suspend fun createPostWithPhotos(role: String, body: String, photos: List<PhotoAttachment>, scheduledFor: String? = null, repeat: String = "none", announcementTitle: String? = null): Result<String> = runCatching {
        val form = formData {
            append("role", role)
            append("body", body)
            append("handles_prayer_prompt", "true")
            if (scheduledFor != null) {
                append("scheduled_for", WireTime.toWire(scheduledFor))
                append("repeat", repeat)
            }
            if (announcementTitle != null) {
                append("announcement_title", announcementTitle)
            }
            // Each photo becomes one "files" part. A blank file name is replaced by one built from
            // its index, so an unnamed third photo is sent as photo-2.jpg.
            photos.forEachIndexed { index, photo ->
                var fileName = photo.fileName
                if (fileName.isBlank()) {
                    fileName = "photo-$index.jpg"
                }
                append("files", photo.bytes, Headers.build {
                    append(HttpHeaders.ContentType, photo.contentType)
                    append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                })
            }
        }
        // No content type is set by hand because MultiPartFormDataContent supplies
        // multipart/form-data together with its boundary.
        val response = client.post("${session.serverUrl()}/api/client/community/posts") { header("Authorization", "Bearer ${session.token()}"); setBody(MultiPartFormDataContent(form)) }
        // This failure message is a fixed English string, not a localized pair.
        if (!response.status.isSuccess()) failWith(response, "Photo upload failed")
        response.body<PostCreateResult>().id
    }

    /**
     * JSON form of post creation on the same path. repeat is sent even without a schedule,
     * scheduledFor passes through WireTime.toWire only when non-null, and no reply body is
     * decoded.
     */
    suspend fun createPost(
        role: String,
        body: String,
        scheduledFor: String? = null,
        repeat: String = "none",
        announcementTitle: String? = null,
    ): Result<Unit> = runCatching {
        val response = client.post("${session.serverUrl()}/api/client/community/posts") {
            header("Authorization", "Bearer ${session.token()}")
            contentType(ContentType.Application.Json)
            setBody(CommunityPostCreate(role, body, scheduledFor?.let { WireTime.toWire(it) }, repeat, announcementTitle))
        }
        if (!response.status.isSuccess()) failWith(response, "Post failed")
    }

    // ---------- Groups & admin ----------

    /** Добавляет участника в группу */
    suspend fun addGroupMember(groupId: Int, userId: String): Result<Unit> {
        return runCatching {
            // Admin call using PUT with the user id in a GroupMembershipCreate body; nothing is
            // decoded on success.
            val resp = client.put("${session.serverUrl()}/api/admin/groups/$groupId/members") {
                header("Authorization", "Bearer ${session.token()}")
                contentType(ContentType.Application.Json)
                setBody(GroupMembershipCreate(userId))
            }
            if (!resp.status.isSuccess()) failWith(
                resp,
                localized("Не удалось добавить участника", "Could not add that member")
            )
        }
    }

    /**
     * Uses the feed comments path with photoId in the item position and a required parentId, and
     * returns the created Comment.
     */
    suspend fun addPhotoComment(
        photoId: Int,
        parentId: Int,
        text: String,
    ): Result<Comment> {
        return runCatching {
            val resp = client.post("${session.serverUrl()}/api/feed/$photoId/comments") {
                header("Authorization", "Bearer ${session.token()}")
                contentType(ContentType.Application.Json)
                setBody(CommentCreate(body = text, parentId = parentId))
            }
            if (!resp.status.isSuccess()) failWith(
                resp,
                localized("Комментарий не отправлен", "Comment not sent")
            )
            resp.body<Comment>()
        }
    }

    /**
     * Sends the text and the anonymity flag, then returns the Prayer as the server stored it.
     */
    suspend fun addPrayerRequest(text: String, anonymous: Boolean): Result<Prayer> {
        return runCatching {
            val resp = client.post("${session.serverUrl()}/api/prayer-requests") {
                header("Authorization", "Bearer ${session.token()}")
                contentType(ContentType.Application.Json)
                setBody(PrayerCreate(body = text, isAnonymous = anonymous))
            }
            if (!resp.status.isSuccess()) failWith(
                resp,
                localized("Не удалось добавить просьбу", "Could not add the request")
            )
            resp.body<Prayer>()
        }
    }

    /**
     * Автоматически подстраиваем базовый адрес под текущий адрес сервера.
     *
     * Этот запрос узнаёт адрес сервера по уже сохранённому адресу.
     *
     * Автоматически переключаемся только на другой HTTPS-адрес.
     *
     * Если запрос не удался, приложение продолжает работать со старым адресом.
     */
    suspend fun adoptAnnouncedAddress() {
        // The lookup goes to the address stored now and carries no bearer token.
        val stored = session.serverUrl()
        // Any error, whether from the network or from decoding, yields null, and the method
        // returns with nothing changed; it never throws for that.
        val announced = runCatching {
            val url = "$stored/api/server-address"
            val server = client.get(url).body<ServerAddress>()
            server.address
        }.getOrNull() ?: return
        if (announced != stored && announced.startsWith("https://")) {
            session.setServerUrl(announced)
        }
    }

    // ---- Объявления ----
    suspend fun announcements(): Result<List<Announcement>> = runCatching {
        val url = "${session.serverUrl()}/api/announcements"
        val resp = client.get(url) {
            header("Authorization", "Bearer ${session.token()}")
        }
        // The 401 check runs before throwIfFailed, so an expired token surfaces as
        // SessionExpiredException, which callers can tell apart from other failures.
        if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        resp.throwIfFailed()
        // The body is read as UTF-8 text and passed to decodeTolerant with its runtime type; the
        // cast restores the static list type.
        decodeTolerant(typeOf<List<Announcement>>(), resp.bodyAsText(Charsets.UTF_8)) as List<Announcement>
    }

    /**
     * Not suspend, so it reads the address through serverUrlBlocking. The string carries no token;
     * download, for one, adds the header when it fetches a URL.
     */
    fun attachmentUrl(feedId: Int, attachmentId: Int): String =
        "${session.serverUrlBlocking()}/api/feed/$feedId/attachments/$attachmentId"

    /**
     * Putting version in the query makes each avatar version a distinct URL string, so anything
     * keyed on the URL sees a new key once the version changes.
     */
    fun avatarUrl(userId: Int, version: Int): String =
        "${session.serverUrlBlocking()}/api/users/$userId/avatar?v=$version"

    /**
     * Starts the Band connection with an empty POST and returns authorizeUrl from the BandConnect
     * reply; the message pair is written as escaped text.
     */
    suspend fun bandConnect(): Result<String> = runCatching {
        val url = "${session.serverUrl()}/api/band/connect"
        val resp = client.post(url) {
            header("Authorization", "Bearer ${session.token()}")
        }
        if (!resp.status.isSuccess()) failWith(resp, localized("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043d\u0430\u0447\u0430\u0442\u044c \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435", "Could not start connecting"))
        resp.body<BandConnect>().authorizeUrl
    }

    // ====================================================================
    // Вспомогательные методы: авторизованные запросы
    // ====================================================================

    /** GET-запрос с токеном сессии; ответ разбирается в [T]. */
    internal suspend inline fun <reified T> authed(path: String): T {
        // Same steps as authedGet: token header, 401 mapped to SessionExpiredException,
        // throwIfFailed, then the text decoded as T. typeOf captures the reified T at each call
        // site, so T must be the exact type to decode.
        val resp = client.get("${session.serverUrl()}$path") {
            header("Authorization", "Bearer ${session.token()}")
        }
        if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        resp.throwIfFailed()
        return decodeTolerant(typeOf<T>(), resp.bodyAsText(Charsets.UTF_8)) as T
    }

    /**
     * DELETE. A 2xx leaves the runCatching block with Unit, and anything else ends through
     * failWith.
     */
    suspend fun bandDisconnect(): Result<Unit> = runCatching {
        val resp = client.delete(session.serverUrl() + "/api/band/connection") {
            header("Authorization", "Bearer " + session.token())
        }
        if (resp.status.isSuccess()) return@runCatching
        failWith(resp, localized("Не удалось отключить", "Could not disconnect"))
    }

    /** Состояние интеграции с Band. 401 — сессия истекла. */
    suspend fun bandStatus(): Result<BandStatus> = runCatching {
        // A 401 maps to SessionExpiredException before throwIfFailed, and the status body is
        // decoded tolerantly.
        val resp = client.get(session.serverUrl() + "/api/band/status") {
            header("Authorization", "Bearer " + session.token())
        }
        if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        throwIfFailed(resp)
        decodeTolerant<BandStatus>(typeOf<BandStatus>(), resp.bodyAsText())
    }

    /** Синхронизация с сервера. */
    suspend fun bandSync(): Result<BandSync> = runCatching {
        // Any non-2xx becomes a failure; on success the BandSync reply is decoded from JSON.
        val resp = client.post(session.serverUrl() + "/api/band/sync") {
            header("Authorization", "Bearer " + session.token())
        }
        if (!resp.status.isSuccess()) failWith(resp, localized("Синхронизация не удалась", "The sync failed"))
        resp.body<BandSync>()
    }

    /**
     * Here only exactly 200 counts as success, not every 2xx. The failure uses a fixed escaped
     * message through error() instead of anything from the server's reply.
     */
    suspend fun changePassword(old: String, newPassword: String): Result<Unit> = runCatching {
        val response = client.post("${session.serverUrl()}/api/profile/password") {
            contentType(ContentType.Application.Json)
            header("Authorization", "Bearer ${session.token()}")
            setBody(PasswordChange(old, newPassword))
        }
        if (response.status != HttpStatusCode.OK) error(localized("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0438\u0437\u043c\u0435\u043d\u0438\u0442\u044c \u043f\u0430\u0440\u043e\u043b\u044c", "Could not change the password"))
        // The session is cleared only after a 200, so a failed change leaves it as it was.
        session.clear()
    }

    /**
     * Reads the comments of one feed item; photoComments uses the same path with an attachment_id
     * query added.
     */
    suspend fun comments(feedId: Int): Result<List<Comment>> = runCatching {
        val response = client.get("${session.serverUrl()}/api/feed/$feedId/comments") {
            header("Authorization", "Bearer ${session.token()}")
        }
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        response.throwIfFailed()
        @Suppress("UNCHECKED_CAST")
        decodeTolerant(typeOf<List<Comment>>(), response.bodyAsText()) as List<Comment>
    }

    /**
     * occursOn and occursAt are joined with a literal T into one date-time string before
     * WireTime.toWire, and repeat is always "none". AnnouncementCreate takes its arguments by
     * position, so location comes before the converted time.
     */
    suspend fun createAnnouncement(
        title: String,
        body: String,
        occursOn: String,
        occursAt: String,
        location: String,
    ): Result<Announcement> = runCatching {
        val response = client.post("${session.serverUrl()}/api/admin/announcements") {
            contentType(ContentType.Application.Json)
            header("Authorization", "Bearer ${session.token()}")
            setBody(
                AnnouncementCreate(
                    title,
                    body,
                    location,
                    WireTime.toWire("${occursOn}T$occursAt"),
                    "none",
                )
            )
        }
        if (!response.status.isSuccess()) {
            response.failWith(localized("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u0437\u0434\u0430\u0442\u044c \u0441\u043e\u0431\u044b\u0442\u0438\u0435", "Could not create the event"))
        }
        response.body<Announcement>()
    }

    /** Создание группы администратором; отдельная ошибка, если группа с таким названием уже есть. */
    suspend fun createGroup(name: String, description: String, category: String, isPrivate: Boolean): Result<Group> =
        runCatching {
            // description is sent as summary and category as symbol, and isPublic is the negation
            // of isPrivate.
            val response: HttpResponse = client.post("${session.serverUrl()}/api/admin/groups") {
                contentType(n5.c_2.a)
                header("Authorization", "Bearer ${session.token()}")
                setBody(
                    GroupCreate(
                        name = name,
                        summary = description,
                        symbol = category,
                        isPublic = !isPrivate,
                    ),
                )
            }
            when {
                // This status is tested before the generic failure branch, so that one status
                // fails through error() with the name-taken message instead of through failWith.
                response.status == n5.v_2.q -> {
                    error(
                        localized(
                            "Группа с таким названием уже существует",
                            "A group with that name already exists",
                        ),
                    )
                }
                !response.status.isSuccess() -> {
                    failWith(
                        response,
                        localized("Не удалось создать группу", "Could not create the group"),
                    )
                }
                else -> {
                    // Only a 2xx that did not match the first branch is decoded as a Group.
                    response.body<Group>()
                }
            }
        }

    /**
     * series is sent as summary, link as videoUrl, and date as preachedOn without conversion,
     * unlike announcement times, which pass through WireTime.
     */
    suspend fun createSermon(title: String, speaker: String, date: String, series: String, link: String): Result<Sermon> =
        runCatching {
            val response = client.post("${session.serverUrl()}/api/admin/sermons") {
                contentType(ContentType.Application.Json)
                header(HttpHeaders.Authorization, "Bearer ${session.token()}")
                setBody(SermonCreate(title, speaker, summary = series, videoUrl = link, preachedOn = date))
            }
            if (!response.status.isSuccess()) {
                response.failWith(Localizer.localized("Не удалось добавить проповедь", "Could not add the sermon"))
            }
            response.body<Sermon>()
        }

    /**
     * The confirmations string is sent unchanged in AccountDeletion.
     */
    suspend fun deleteAccount(confirmations: String): Result<Unit> = runCatching {
            val response = client.post("${session.serverUrl()}/api/profile/delete") {
                contentType(ContentType.Application.Json)
                header(HttpHeaders.Authorization, "Bearer ${session.token()}")
                setBody(AccountDeletion(confirmations))
            }
            if (!response.status.isSuccessful()) response.failWith(Localizer.localized("Не удалось удалить аккаунт", "Could not delete the account"))
            // Reached only when the delete succeeded, because failWith does not return, so the
            // session is cleared only once the server has accepted the deletion.
            session.clear()
        }

        suspend fun deleteAnnouncement(announcementId: Int): Result<Unit> = runCatching {
            // Admin DELETE of one announcement; nothing is decoded on success.
            val response = client.delete("${session.serverUrl()}/api/admin/announcements/$announcementId") {
                header(HttpHeaders.Authorization, "Bearer ${session.token()}")
            }
            if (!response.status.isSuccessful()) response.failWith(Localizer.localized("Не удалось удалить событие", "Could not delete the event"))
        }

        suspend fun deletePost(postId: Int): Result<Unit> = runCatching {
            // DELETE on the feed item itself; nothing is decoded on success.
            val response = client.delete("${session.serverUrl()}/api/feed/$postId") {
                header(HttpHeaders.Authorization, "Bearer ${session.token()}")
            }
            if (!response.status.isSuccessful()) response.failWith(Localizer.localized("Не удалось удалить", "Could not delete"))
        }

    suspend fun deletePrayer(id: Int): Result<Unit> = runCatching {
        // DELETE of one prayer request; the localized pair is built first and then passed to
        // failWith.
        val response = client.delete("${session.serverUrl()}/api/prayer-requests/$id") {
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        if (!response.status.isSuccess()) {
            val message = localized("Не удалось удалить", "Could not delete")
            response.failWith(message)
        }
    }

    // Admin: delete a sermon.
    suspend fun deleteSermon(id: Int): Result<Unit> = runCatching {
        // Admin DELETE of one sermon, built like deletePrayer.
        val response = client.delete("${session.serverUrl()}/api/admin/sermons/$id") {
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        if (!response.status.isSuccess()) {
            val message = localized("Не удалось удалить проповедь", "Could not delete the sermon")
            response.failWith(message)
        }
    }

    // Direct messages within a group with one user.
    @Suppress("UNCHECKED_CAST")
    suspend fun directMessages(groupId: Int, userId: Int): Result<List<DirectMessage>> =
        runCatching {
            // Same path as directRoom. This one decodes DirectMessage and directRoom decodes
            // DirectRoomMessage, so the two can keep different fields of the same reply.
            val response = client.get(
                "${session.serverUrl()}/api/groups/$groupId/direct-messages/$userId",
            ) {
                header(HttpHeaders.Authorization, "Bearer ${session.token()}")
            }
            if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
            response.throwIfFailed()
            decodeTolerant(typeOf<List<DirectMessage>>(), response.bodyAsText()) as List<DirectMessage>
        }

    /** The same conversation with its replies, files and videos (DirectRoomMessage), as LoadDirectRoomAction reads it. */
    suspend fun directRoom(groupId: Int, userId: Int): Result<List<DirectRoomMessage>> = runCatching {
        // bearerAuth writes the same Authorization: Bearer header that the other calls build by
        // hand.
        val response = client.get("${session.serverUrl()}/api/groups/$groupId/direct-messages/$userId") { bearerAuth(session.token()) }
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        response.throwIfFailed()
        decodeTolerant<List<DirectRoomMessage>>(response.bodyAsText())
    }

    /** Raw bytes at the given URL, fetched with the session token; null on any failure. */
    suspend fun download(url: String): ByteArray? = runCatching {
        // The url is used as given, not joined to serverUrl, and the session token is still
        // attached.
        val response = client.get(url) {
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        // A non-2xx and any thrown error both become null, so the caller cannot tell a missing
        // file from a network fault.
        if (!response.status.isSuccess()) null else response.body<ByteArray>()
    }.getOrNull()

    /**
     * Read by the client's reportExpiredSessions hook each time it fires. It is volatile so an
     * assignment made on one thread is seen by requests on another, and null turns the callback
     * off.
     */
    @Volatile
    var onSessionExpired: (() -> Unit)? = null

    /** Лента постов; [limit] и [sort] передаются серверу в запросе. */
    suspend fun feed(limit: Int, sort: String): Result<List<Post>> = runCatching {
        // limit and sort go into the query without encoding, so sort must already be URL-safe;
        // sermons, by contrast, encodes its filter.
        val resp = client.get("${session.serverUrl()}/api/feed?limit=$limit&sort=$sort") {
            header("Authorization", "Bearer ${session.token()}")
        }
        // 401 — токен недействителен.
        if (resp.status == HttpStatusCode.Unauthorized) {
            throw SessionExpiredException()
        }
        resp.throwIfFailed()
        // Толерантный разбор ответа.
        decodeTolerant<List<Post>>(resp.bodyAsText())
    }

    /** Активность ленты (не более 40 записей). */
    suspend fun feedActivity(): Result<List<FeedActivity>> = runCatching {
        // The 401 check comes first, then throwIfFailed, then a tolerant decode of the activity
        // list.
        val resp = client.get("${session.serverUrl()}/api/feed/activity?limit=40") {
            header("Authorization", "Bearer ${session.token()}")
        }
        if (resp.status == HttpStatusCode.Unauthorized) {
            throw SessionExpiredException()
        }
        resp.throwIfFailed()
        decodeTolerant<List<FeedActivity>>(resp.bodyAsText())
    }

    /** Редактирует пост. */
    suspend fun editPost(postId: Int, text: String): Result<Post> = runCatching {
        // PUT built through request() with the method set inside the block; returns the edited
        // Post.
        val resp = client.request("${session.serverUrl()}/api/feed/$postId") {
            method = HttpMethod.Put
            contentType(ContentType.Application.Json)
            header("Authorization", "Bearer ${session.token()}")
            setBody(PostEdit(body = text))
        }
        if (!resp.status.isSuccess()) {
            resp.failWith(Localizer.localized("Не удалось изменить","Could not edit"))
        }
        resp.body<Post>()
    }

    /** Group messages for [groupId]. */
    suspend fun groupMessages(groupId: Int): Result<List<GroupMessage>> = runCatching {
        // authedGet takes T from this function's declared Result type, so changing
        // List<GroupMessage> changes what the body is decoded into.
        authedGet("/api/groups/$groupId/messages")
    }

    /** Groups from the server. */
    suspend fun groups(): Result<List<GroupSummary>> = runCatching {
        // Same pattern as groupMessages; the element type comes from the declared result.
        authedGet("/api/groups")
    }

    /** Members of [groupId]. */
    suspend fun groupMembers(groupId: Int): Result<List<Member>> = runCatching {
        // Same pattern, decoding the members of one group.
        authedGet("/api/groups/$groupId/members")
    }

    /** GET a path on the server with the session bearer token. Throws [SessionExpiredException]
     *  on 401; other failed responses are handed to [throwIfFailed]. The body is decoded with
     *  [decodeTolerant]. */
    private suspend inline fun <reified T> authedGet(path: String): T {
        // The address and token are read fresh on each call, so a session change applies to the
        // very next request.
        val url = session.serverUrl() + path
        val token = session.token()
        val response = client.get(url) {
            bearerAuth(token)
        }
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        throwIfFailed(response)
        val text = response.bodyAsText()
        return decodeTolerant(typeOf<T>(), text) as T
    }

    /**
     * Empty POST that returns the updated Post; its failure message is fixed English.
     */
    suspend fun markViewed(postId: Int): Result<Post> = runCatching {
        val response = client.post("${session.serverUrl()}/api/feed/$postId/view") {
            header("Authorization", "Bearer " + session.token())
        }
        if (!response.status.isSuccess()) {
            failWith(response, "view not recorded")
        }
        response.body<Post>()
    }

    /**
     * Empty POST that returns the Prayer with its new answered state.
     */
    suspend fun markPrayerAnswered(id: Int): Result<Prayer> = runCatching {
        val response = client.post("${session.serverUrl()}/api/prayer-requests/$id/answered") {
            header("Authorization", "Bearer " + session.token())
        }
        if (!response.status.isSuccess()) {
            failWith(response, localized("Не удалось отметить", "Could not mark it"))
        }
        response.body<Prayer>()
    }

    /**
     * Empty POST that returns the Group as the server has it after joining.
     */
    suspend fun joinGroup(groupId: Int): Result<Group> = runCatching {
        val response = client.post("${session.serverUrl()}/api/groups/$groupId/join") {
            header("Authorization", "Bearer " + session.token())
        }
        if (!response.status.isSuccess()) {
            failWith(response, localized("Не удалось присоединиться", "Could not join"))
        }
        response.body<Group>()
    }

    /** Member directory (tolerant decode). */
    suspend fun members(): Result<List<Member>> = runCatching {
        // This read, like notificationPreferences and photoComments, throws UnauthorizedException
        // on a 401 rather than SessionExpiredException, so a caller matching on the exception type
        // sees a different class here.
        val response = client.get(session.serverUrl() + "/api/members") {
            header("Authorization", "Bearer ${session.token()}")
        }
        // A 401 means the stored session is no longer accepted.
        if (response.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        response.throwIfFailed()
        decodeTolerant<List<Member>>(typeOf<List<Member>>(), response.bodyAsText(Charsets.UTF_8))
    }

    suspend fun notificationPreferences(): Result<NotificationPrefs> = runCatching {
        // Reads the current notification settings; the 401 handling is the same as in members.
        val response = client.get(session.serverUrl() + "/api/profile/notifications") {
            header("Authorization", "Bearer ${session.token()}")
        }
        if (response.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        response.throwIfFailed()
        decodeTolerant<NotificationPrefs>(typeOf<NotificationPrefs>(), response.bodyAsText(Charsets.UTF_8))
    }

    /** Comments on a photo attached to a feed post. */
    suspend fun photoComments(postId: Int, attachmentId: Int): Result<List<Comment>> = runCatching {
        // attachmentId is added as the attachment_id query on the post's comments path.
        val response = client.get(session.serverUrl() + "/api/feed/$postId/comments?attachment_id=$attachmentId") {
            header("Authorization", "Bearer ${session.token()}")
        }
        if (response.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
        response.throwIfFailed()
        decodeTolerant<List<Comment>>(typeOf<List<Comment>>(), response.bodyAsText(Charsets.UTF_8))
    }

    suspend fun prayerRequests(): Result<List<Prayer>> = runCatching {
        // Reads the prayer list, mapping a 401 to SessionExpiredException before other failures.
        val res = client.get("${session.serverUrl()}/api/prayer-requests") {
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        if (res.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        res.throwIfFailed()
        decodeTolerant(typeOf<List<Prayer>>(), res.bodyAsText()) as List<Prayer>
    }

    suspend fun profile(): Result<Account> = runCatching {
        // Reads the signed-in account, with the same 401-first order as the other reads.
        val res = client.get("${session.serverUrl()}/api/profile") {
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        if (res.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        res.throwIfFailed()
        decodeTolerant(typeOf<Account>(), res.bodyAsText()) as Account
    }

    /** Ставит реакцию на пост. */
    suspend fun react(postId: Int, kind: String): Result<Post> = runCatching {
        // kind is sent in ReactionBody, and the reply is the Post with its reactions updated.
        val res = client.post("${session.serverUrl()}/api/feed/$postId/react") {
            contentType(ContentType.Application.Json)
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
            setBody(ReactionBody(kind))
        }
        if (!res.status.isSuccess()) {
            failWith(res, Localizer.localized("Не удалось поставить реакцию", "Could not react"))
        }
        res.body<Post>()
    }

    /** React to one photo of a feed item; returns the updated attachment. */
    suspend fun reactToPhoto(feedItemId: Int, attachmentId: Int): Result<Attachment> = runCatching {
        val base = session.serverUrl()
        val path = "$base/api/feed/$feedItemId/attachments/$attachmentId/react"
        // PUT with no body; the reply is decoded as the single updated Attachment.
        val response = client.request(path) {
            header("Authorization", "Bearer ${session.token()}")
            method = HttpMethod.Put
        }
        if (!response.status.isSuccess()) {
            response.failWith(Localizer.localized("Не удалось поставить реакцию", "Could not react"))
        }
        response.body<Attachment>()
    }

    /** Remove [userId] from the group [groupId]. */
    suspend fun removeGroupMember(groupId: Int, userId: String): Result<Unit> = runCatching {
        val base = session.serverUrl()
        // groupId and userId are placed into the path exactly as given.
        val url = "$base/api/admin/groups/$groupId/members/$userId"
        val response = client.request(url) {
            header("Authorization", "Bearer ${session.token()}")
            method = HttpMethod.Delete
        }
        if (!response.status.isSuccess()) {
            response.failWith(Localizer.localized("Не удалось убрать участника", "Could not remove that member"))
        }
    }

    /** File a complaint about a post with the given [reason]. */
    suspend fun reportPost(postId: Int, reason: String): Result<Unit> = runCatching {
        val base = session.serverUrl()
        val url = "$base/api/feed/$postId/report"
        // POST of a ReportBody with the reason; nothing is decoded on success.
        val response = client.request(url) {
            contentType(ContentType.Application.Json)
            header("Authorization", "Bearer ${session.token()}")
            setBody(ReportBody(reason))
            method = HttpMethod.Post
        }
        if (!response.status.isSuccess()) {
            response.failWith(Localizer.localized("Не удалось пожаловаться", "Could not send the report"))
        }
    }

    suspend fun resetPassword(email: String, code: String, password: String): Result<Unit> = runCatching {
        // Sent without a token. The email and code are trimmed; the password is sent exactly as
        // typed.
        val response = client.post("${session.serverUrl()}/api/auth/reset-password") {
            contentType(ContentType.Application.Json)
            setBody(PasswordResetUse(email.trim(), code.trim(), password))
        }
        when {
            // Gone is tested first and fails with AccountRemoved's message. Any other non-success
            // status becomes the wrong-or-expired-code failure.
            response.status == HttpStatusCode.Gone -> error(AccountRemoved.INSTANCE.message)
            response.status.isSuccessful -> Unit
            else -> response.failWith(Localizer.localized("Неверный или истёкший код", "Wrong or expired code"))
        }
    }

    suspend fun selectBand(bandId: String, passcode: String): Result<Unit> = runCatching {
        // PUT of the chosen Band id and passcode; nothing is decoded on success.
        val response = client.put("${session.serverUrl()}/api/band/selection") {
            contentType(ContentType.Application.Json)
            bearerAuth(session.token())
            setBody(BandSelection(bandId, passcode))
        }
        if (response.status.isSuccessful) Unit
        else response.failWith(Localizer.localized("Не удалось выбрать группу", "Could not select that group"))
    }

    suspend fun sendDirectMessage(groupId: Int, receiverId: Int, body: String): Result<DirectMessage> = runCatching {
        // The text is not trimmed here. sendDirect posts to the same path with a DirectCreate body
        // and decodes a DirectRoomMessage instead.
        val response = client.post("${session.serverUrl()}/api/groups/$groupId/direct-messages") {
            contentType(ContentType.Application.Json)
            bearerAuth(session.token())
            setBody(DirectMessageCreate(receiverId, body))
        }
        // The if/else is the block's value, with failWith standing where a DirectMessage is
        // expected.
        if (response.status.isSuccessful) {
            response.body<DirectMessage>()
        } else {
            response.failWith(Localizer.localized("Сообщение не отправлено", "Message not sent"))
        }
    }

    /** Send a chat message into a group. */
    suspend fun sendGroupMessage(groupId: Int, text: String): Result<Unit> = runCatching {
        // Same path as sendRoomMessage but with a MessageBody, and the reply is not decoded.
        val r = client.post("${session.serverUrl()}/api/groups/$groupId/messages") {
            contentType(ContentType.Application.Json)
            header("Authorization", "Bearer ${session.token()}")
            setBody(MessageBody(text))
        }
        if (!r.status.isSuccess()) r.failWith(localized("Сообщение не отправлено", "Message not sent"))
    }

    /** A group chat message (JSON `RoomMessageCreate`), optionally a reply; the server's copy comes back. */
    suspend fun sendRoomMessage(groupId: Int, text: String, replyToId: Int?): Result<RoomMessage> = runCatching {
        // The text is trimmed, and replyToId is sent as it is, null included, inside
        // RoomMessageCreate.
        val r = client.post("${session.serverUrl()}/api/groups/$groupId/messages") {
            contentType(ContentType.Application.Json)
            bearerAuth(session.token())
            setBody(RoomMessageCreate(text.trim(), replyToId))
        }
        if (!r.status.isSuccess()) r.failWith(localized("Сообщение не отправлено", "Message not sent"))
        r.body<RoomMessage>()
    }

    /** The same with files: multipart `body`, `reply_to_id` when replying, and a `files` part per file. */
    suspend fun sendRoomMessageWithFiles(groupId: Int, text: String, replyToId: Int?, files: List<OutgoingFile>): Result<RoomMessage> = runCatching {
        // There is no contentType call because the multipart body carries its own type.
        val r = client.post("${session.serverUrl()}/api/groups/$groupId/messages") {
            bearerAuth(session.token())
            setBody(messageForm(text, replyToId, files))
        }
        if (!r.status.isSuccess()) r.failWith(localized("Сообщение не отправлено", "Message not sent"))
        r.body<RoomMessage>()
    }

    /** A direct message (JSON `DirectCreate`) to [memberId] through [groupId], optionally a reply. */
    suspend fun sendDirect(groupId: Int, memberId: Int, text: String, replyId: Int? = null): Result<DirectRoomMessage> = runCatching {
        val r = client.post("${session.serverUrl()}/api/groups/$groupId/direct-messages") {
            contentType(ContentType.Application.Json)
            bearerAuth(session.token())
            setBody(DirectCreate(memberId, text.trim(), replyId))
        }
        if (!r.status.isSuccess()) r.failWith(localized("Сообщение не отправлено", "Message not sent"))
        r.body<DirectRoomMessage>()
    }

    /** The same with files: multipart `recipient_id`, `body`, `reply_to_id` when replying, and `files`. */
    suspend fun sendDirectWithFiles(groupId: Int, memberId: Int, text: String, files: List<OutgoingFile>, replyId: Int? = null): Result<DirectRoomMessage> = runCatching {
        // Passing recipientId makes messageForm add recipient_id before the other parts.
        val r = client.post("${session.serverUrl()}/api/groups/$groupId/direct-messages") {
            bearerAuth(session.token())
            setBody(messageForm(text, replyId, files, recipientId = memberId))
        }
        if (!r.status.isSuccess()) r.failWith(localized("Сообщение не отправлено", "Message not sent"))
        r.body<DirectRoomMessage>()
    }

    /**
     * Parts go in this order: recipient_id only when given, the trimmed body, reply_to_id only
     * when replying, then one files part per file. A blank name falls back to file-<index> with no
     * extension, so an unnamed first file is sent as file-0.
     */
    private fun messageForm(text: String, replyToId: Int?, files: List<OutgoingFile>, recipientId: Int? = null) = MultiPartFormDataContent(
        formData {
            recipientId?.let { append("recipient_id", it.toString()) }
            append("body", text.trim())
            replyToId?.let { append("reply_to_id", it.toString()) }
            files.forEachIndexed { index, file ->
                append("files", file.bytes, Headers.build {
                    append(HttpHeaders.ContentType, file.contentType)
                    append(HttpHeaders.ContentDisposition, "filename=\"${file.fileName.ifBlank { "file-$index" }}\"")
                })
            }
        },
    )

    /** Published sermons; a non-blank [q] is passed to the server as a filter. */
    suspend fun sermons(q: String? = null): Result<List<Sermon>> = runCatching {
        // Example: q = "  grace " is trimmed to "grace" and gives the path /api/sermons?q=grace. A
        // null, empty or all-space q sends no query.
        val query = q?.trim().orEmpty()
        val path = if (query.isEmpty()) "/api/sermons" else "/api/sermons?q=${query.encodeURLParameter()}"
        val r = client.get(session.serverUrl() + path) {
            header("Authorization", "Bearer ${session.token()}")
        }
        if (r.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        r.throwIfFailed()
        decodeTolerant(typeOf<List<Sermon>>(), r.bodyAsText(Charsets.UTF_8)) as List<Sermon>
    }

    /** Saves the current user's push-notification preferences and returns them as the server stored them. */
    suspend fun setNotificationPreferences(prefs: NotificationPrefs): Result<NotificationPrefs> = runCatching {
        // PATCH that sends the whole prefs object, not only the fields that changed, and decodes
        // the stored copy.
        val response = client.request("${session.serverUrl()}/api/profile/notifications") {
            contentType(ContentType.Application.Json)
            header("Authorization", "Bearer ${session.token()}")
            setBody(prefs)
            method = HttpMethod.Patch
        }
        if (!response.status.isSuccess()) {
            response.failWith(
                localized(
                    "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438",
                    "Could not save the settings",
                ),
            )
        }
        response.body<NotificationPrefs>()
    }

    // -- auth --

    /** Signs in and stores the returned session. */
    suspend fun signIn(email: String, password: String): Result<Auth> = runCatching {
        // Sent without a token. The email is trimmed; the password is sent unchanged.
        val response = client.request("${session.serverUrl()}/api/auth/login") {
            contentType(ContentType.Application.Json)
            setBody(Credentials(email.trim(), password))
            method = HttpMethod.Post
        }
        // 200 continues. 400, 401, 404 and 422 all mean wrong credentials, and 403 fails with
        // AccountRemoved's message. Other statuses go to throwIfFailed, and if that returns, the
        // body is still decoded as Auth.
        when (response.status.value) {
            200 -> {}
            422, 400, 401, 404 -> throw WrongCredentialsException()
            403 -> throw IllegalStateException(AccountRemoved.INSTANCE.message.toString())
            else -> response.throwIfFailed()
        }
        val auth = response.body<Auth>()
        // Saved before returning, so every later call reads the token from this Auth.
        session.save(auth)
        auth
    }

    // -- singing plan --

    /** Loads the singing plan; entries are decoded tolerantly. */
    suspend fun singingPlan(): Result<List<SingingPlanEntry>> = runCatching {
        // GET written through request(), followed by the same 401-first check and tolerant decode
        // as the other reads.
        val response = client.request("${session.serverUrl()}/api/psalms/singing-plan") {
            header("Authorization", "Bearer ${session.token()}")
            method = HttpMethod.Get
        }
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        response.throwIfFailed()
        decodeTolerant(typeOf<List<SingingPlanEntry>>(), response.bodyAsText(Charsets.UTF_8)) as List<SingingPlanEntry>
    }

    /** Direct URL of an attachment of a singing-plan entry. */
    fun singingPlanAttachmentUrl(planId: Int, attachmentId: Int): String =
        "${session.serverUrlBlocking()}/api/psalms/singing-plan/$planId/attachments/$attachmentId"

    /**
     * PATCH that sends all six profile fields every time and returns the updated Account.
     */
    suspend fun updateProfile(displayName: String, bio: String, location: String, website: String, showEmail: Boolean, showPhone: Boolean): Result<Account> = runCatching {
        val r = client.patch("${session.serverUrl()}/api/profile") { contentType(ContentType.Application.Json); header("Authorization", "Bearer ${session.token()}"); setBody(ProfileUpdate(displayName, bio, location, website, showEmail, showPhone)) }
        if (!r.status.isSuccess()) failWith(r, Localizer.localized("Не удалось сохранить профиль", "Could not save the profile"))
        r.body<Account>()
    }

    suspend fun uploadAnnouncementImage(announcementId: Int, bytes: ByteArray, fileName: String): Result<Announcement> = runCatching {
        // submitFormWithBinaryData posts by default, so the block sets the method to PUT. The
        // single part is named image, with a content type that imageContentType picks from
        // fileName.
        val r = client.submitFormWithBinaryData(
            "${session.serverUrl()}/api/admin/announcements/$announcementId/image",
            formData {
                append("image", bytes, Headers.build {
                    append(HttpHeaders.ContentType, imageContentType(fileName).toString())
                    append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                })
            },
        ) {
            method = HttpMethod.Put
            header("Authorization", "Bearer ${session.token()}")
        }
        if (!r.status.isSuccess()) failWith(r, Localizer.localized("Не удалось загрузить фото", "Could not upload the photo"))
        r.body<Announcement>()
    }

    suspend fun uploadAvatar(bytes: ByteArray, fileName: String): Result<Account> = runCatching {
        // Same form and PUT override as the announcement image, aimed at the profile avatar path.
        val r = client.submitFormWithBinaryData(
            "${session.serverUrl()}/api/profile/avatar",
            formData {
                append("image", bytes, Headers.build {
                    append(HttpHeaders.ContentType, imageContentType(fileName).toString())
                    append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                })
            },
        ) {
            method = HttpMethod.Put
            header("Authorization", "Bearer ${session.token()}")
        }
        if (!r.status.isSuccess()) failWith(r, Localizer.localized("Не удалось загрузить фото", "Could not upload the photo"))
        r.body<Account>()
    }

    /**
     * Static helpers for Java callers that build the same image part the two upload methods write
     * inline.
     */
    companion object {
        /** The profile avatar upload's file part (uploadAvatar's form): the image under "image", its type from the file name. Returns Unit as a value for the Java form-builder lambda (AttachmentHandler, kind 0). */
        @JvmStatic
        fun avatarPart(bytes: ByteArray, fileName: String, form: io.ktor.client.request.forms.FormBuilder): Any {
            // Identical to the part uploadAvatar builds inline; changing one without the other
            // makes the two paths send different parts.
            form.append("image", bytes, Headers.build {
                append(HttpHeaders.ContentType, imageContentType(fileName).toString())
                append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
            })
            return Unit
        }

        /** The announcement image upload's file part (uploadAnnouncementImage's form), built like [avatarPart] (AttachmentHandler, kind 1). */
        @JvmStatic
        fun announcementImagePart(bytes: ByteArray, fileName: String, form: io.ktor.client.request.forms.FormBuilder): Any =
            avatarPart(bytes, fileName, form)
    }

    // ---- from ApiContext.kt
    /** All chat groups the current user belongs to. */
    @Suppress("UNCHECKED_CAST")
    suspend fun bands(): Result<List<BandInfo>> = runCatching {
        // A 401 maps to SessionExpiredException, and the list is then decoded tolerantly.
        val response = client.get("${session.serverUrl()}/api/band/bands") {
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        response.throwIfFailed()
        // Tolerant decode, see [decodeTolerant].
        decodeTolerant(typeOf<List<BandInfo>>(), response.bodyAsText(Charsets.UTF_8)) as List<BandInfo>
    }

    /**
     * Hides a member from the caller's chat list.
     *
     * Nothing is decoded on success; any other status becomes a failure with a localized message.
     */
    suspend fun blockMember(memberId: String): Result<Unit> = runCatching {
        // POST with memberId in the path and no body.
        val response = client.post("${session.serverUrl()}/api/blocks/$memberId") {
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        // This return, inside runCatching's inline lambda, leaves blockMember itself with a
        // success Result, so failWith below runs only for a non-2xx.
        if (response.status.isSuccess()) return Result.success(Unit)
        response.failWith(localized("Не удалось заблокировать", "Could not hide that member"))
    }

    /** Members the caller has hidden. */
    @Suppress("UNCHECKED_CAST")
    suspend fun blocked(): Result<List<BlockedMember>> = runCatching {
        // Reads the hidden-member list with the same 401-first order.
        val response = client.get("${session.serverUrl()}/api/blocks") {
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        response.throwIfFailed()
        // Tolerant decode, see [decodeTolerant].
        decodeTolerant(typeOf<List<BlockedMember>>(), response.bodyAsText(Charsets.UTF_8)) as List<BlockedMember>
    }

    // ---- Prayer (toggle) ----------------------------------------------------
    // Toggles the viewer's prayer on a prayer request and returns the updated Prayer.
    suspend fun togglePrayer(prayerId: Int): Result<Prayer> = runCatching {
        val server = session.serverUrl()
        // Empty POST. Which state results is decided by the server, and the returned Prayer shows
        // it.
        val response: HttpResponse = client.post("$server/api/prayer-requests/$prayerId/pray") {
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        if (!response.status.isSuccessful()) response.failWith(Localizer.localized("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043c\u0435\u0442\u0438\u0442\u044c \u043c\u043e\u043b\u0438\u0442\u0432\u0443", "Could not record the prayer"))
        response.body<Prayer>()
    }

    // ---- Announcement RSVP (toggle) -------------------------------------------
    // Toggles the viewer's RSVP on an announcement and returns the updated announcement.
    suspend fun toggleRsvp(announcementId: Int): Result<Announcement> = runCatching {
        val server = session.serverUrl()
        // Empty POST whose returned Announcement carries the viewer's new RSVP state.
        val response: HttpResponse = client.post("$server/api/announcements/$announcementId/rsvp") {
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        if (!response.status.isSuccessful()) response.failWith(Localizer.localized("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043c\u0435\u0442\u0438\u0442\u044c\u0441\u044f", "Could not RSVP"))
        response.body<Announcement>()
    }

    // ---- Blocks / unhide ------------------------------------------------------
    // Removes the viewer's block on the given member. DELETE /api/blocks/:memberId.
    suspend fun unblockMember(memberId: String): Result<Unit> = runCatching {
        val server = session.serverUrl()
        // DELETE on the block path and the reverse of blockMember.
        val response: HttpResponse = client.delete("$server/api/blocks/$memberId") {
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        if (!response.status.isSuccessful()) response.failWith(Localizer.localized("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0430", "Could not unhide that member"))
        // Unit is the block's value once failWith was not reached.
        Unit
    }
}
