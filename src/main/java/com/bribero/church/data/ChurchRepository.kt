package com.bribero.church.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.plugin
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Talks to the church server and fails over between the primary and standby hosts. Each call
 * returns a Result instead of throwing.
 */
class ChurchRepository(private val session: Session) {
    @Volatile
    private var lastPrimaryProbe = 0L

    @Volatile
    private var onSessionExpired: (() -> Unit)? = null

    private val client = HttpClient {
        install(ContentNegotiation) { json(WireJson) }
        churchTimeouts()
        // The callback is read when a session expires, so it can be set after the client is built.
        // While it is null, nothing runs.
        reportExpiredSessions { onSessionExpired?.invoke() }
        install(ClearSharedReadsOnWrites)
        install(ObserveApproval)
    }.also { httpClient ->
        // Sends a request that failed, or whose status shows the server's edge is down,
        // once more to the other server (primary <-> standby) and records which one answered.
        httpClient.plugin(HttpSend).intercept { request ->
            probePrimaryIfDue()
            // Bare hosts, so they compare equal to request.url.host, which carries no scheme.
            val primary = Session.DEFAULT_SERVER.removePrefix("https://")
            val standby = Session.STANDBY_SERVER.removePrefix("https://")
            val write = isWrite(request.method)
            val hasIdempotencyKey = request.headers["Idempotency-Key"] != null

            fun edgeDown(status: Int): Boolean =
                FailoverPolicy.mayRetryStatus(status, write, hasIdempotencyKey)

            fun otherHost(host: String): String? = when (host) {
                primary -> standby
                standby -> primary
                else -> null
            }

            // Null for any host other than these two. Such requests are never retried.
            val other = otherHost(request.url.host)
            val call = try {
                execute(request)
            } catch (e: Exception) {
                if (other == null || !FailoverPolicy.mayRetryAfter(e, write, hasIdempotencyKey)) throw e
                // other is non-null here, so the !! holds. The request is retried once. If that
                // attempt also throws, the exception reaches the caller.
                request.url.host = otherHost(request.url.host)!!
                val retried = execute(request)
                // Both hosts down leaves onStandby as it was, so a failed retry cannot move the
                // session.
                if (!edgeDown(retried.response.status.value)) {
                    Session.onStandby = request.url.host == standby
                }
                return@intercept retried
            }
            // Whether a write is retried is left to FailoverPolicy, along with the Idempotency-Key
            // header.
            if (other != null && edgeDown(call.response.status.value)) {
                request.url.host = other
                val retried = execute(request)
                if (!edgeDown(retried.response.status.value)) {
                    Session.onStandby = other == standby
                }
                return@intercept retried
            }
            call
        }
    }

    // While on standby, probes the primary server at most once every 90 seconds.
    private fun probePrimaryIfDue() {
        if (!Session.onStandby) return
        val now = System.currentTimeMillis()
        if (now - lastPrimaryProbe < 90_000L) return
        // Stamped before the probe starts. Later requests within 90 s skip probing even if this
        // probe is still running or fails.
        lastPrimaryProbe = now
        // Fire-and-forget.
        CoroutineScope(Dispatchers.IO).launch {
            // A failed probe is swallowed, so it never escapes the launched coroutine.
            runCatching { Session.probePrimary() }
        }
    }

    suspend fun feed(count: Int = 20, sort: String = "newest"): Result<Page<FeedPost>> = runCatching {
        client.get("${session.serverUrl()}/api/feed?count=$count") { parameter("sort", sort); header("Authorization", "Bearer ${session.token()}") }.body<Page<FeedPost>>()
    }

    suspend fun react(postId: Int, reaction: String = "\u2764\ufe0f"): Result<String> = runCatching {
        client.post("${session.serverUrl()}/api/feed/$postId/reaction") { header("Authorization", "Bearer ${session.token()}"); contentType(ContentType.Application.Json); setBody(ReactionRequest(reaction)) }.body<ReactionAck>().reaction
    }

    suspend fun addComment(postId: Int, text: String, replyTo: Int? = null): Result<Comment> = runCatching {
        val response = client.post("${session.serverUrl()}/api/feed/$postId/comments") {
            contentType(ContentType.Application.Json); header("Authorization", "Bearer ${session.token()}")
            setBody(CommentCreate(text = text, parentId = replyTo))
        }
        if (!response.status.isSuccess()) failWith(response, localized("Комментарий не отправлен", "Comment not sent"))
        response.body<Comment>()
    }

    suspend fun sermons(afterId: String? = null): Result<Page<Sermon>> = runCatching {
        // With no afterId, after_id is omitted and the first page of 8 is fetched.
        client.get("${session.serverUrl()}/api/sermons?count=8") { afterId?.let { parameter("after_id", it) }; header("Authorization", "Bearer ${session.token()}") }.body<Page<Sermon>>()
    }

    suspend fun createPostWithPhotos(role: String, body: String, photos: List<PhotoAttachment>, scheduledFor: String? = null, repeat: String = "none", announcementTitle: String? = null): Result<String> = runCatching {
        val form = formData {
            append("role", role)
            append("body", body)
            append("handles_prayer_prompt", "true")
            // repeat is sent only with a scheduled time. Unscheduled posts drop it.
            if (scheduledFor != null) {
                append("scheduled_for", WireTime.toWire(scheduledFor))
                append("repeat", repeat)
            }
            if (announcementTitle != null) {
                append("announcement_title", announcementTitle)
            }
            photos.forEachIndexed { index, photo ->
                var fileName = photo.fileName
                if (fileName.isBlank()) {
                    fileName = "photo-$index.jpg"
                }
                // Every photo uses the same part name "files".
                append("files", photo.bytes, Headers.build {
                    append(HttpHeaders.ContentType, photo.contentType)
                    append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                })
            }
        }
        val response = client.post("${session.serverUrl()}/api/client/community/posts") { header("Authorization", "Bearer ${session.token()}"); setBody(MultiPartFormDataContent(form)) }
        if (!response.status.isSuccess()) failWith(response, "Photo upload failed")
        response.body<PostCreateResult>().id
    }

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

}
