package com.bribero.church.data

import android.content.Context
import android.net.Uri
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * Direct video upload. The server never sees the file bytes: it only hands out a **signed URL**
 * (`POST /api/videos/upload-intent`), the bytes go straight to storage with a plain `PUT` via
 * [HttpURLConnection] (streamed from the content resolver so a long video is never held in memory),
 * and a second call (`POST /api/videos/{id}/complete`) confirms the upload once the bytes landed.
 */

/** Buffer size for [putSignedFile]'s reads and for its chunked streaming mode. */
private const val CHUNK = 128 * 1024

/**
 * Ask the server for a signed upload URL for the chosen video. Throws a [VideoUploadException] on
 * `404`, a [SessionExpiredException] on `401`, and a plain [IllegalStateException] on any other
 * failure.
 */
internal suspend fun ChurchRepository.videoUploadIntent(
    fileName: String,
    contentType: String,
    parent: ItemId?,
    durationSeconds: Int?,
    hasPoster: Boolean,
): VideoUploadIntent {
    val response = client.post("${session.serverUrl()}/api/videos/upload-intent") {
        contentType(ContentType.Application.Json)
        header("Authorization", "Bearer ${session.token()}")
        setBody(
            VideoIntentCreate(
                fileName = fileName,
                contentType = contentType,
                feedPostId = (parent as? FeedPostId)?.id,
                groupMessageId = (parent as? GroupMessageId)?.id,
                directMessageId = (parent as? DirectMessageId)?.id,
                durationSeconds = durationSeconds,
                poster = hasPoster,
            ),
        )
    }
    when {
        // 404 and 401 must be checked before the generic non-success branch, or they would surface
        // as a plain IllegalStateException.
        response.status == HttpStatusCode.NotFound -> throw VideoUploadException()
        response.status == HttpStatusCode.Unauthorized -> throw SessionExpiredException()
        !response.status.isSuccess() ->
            error(Localizer.localized("Сервер отказал в загрузке видео", "The server refused the upload"))
    }
    return response.body<VideoUploadIntent>()
}

/**
 * Confirm the direct upload once its bytes landed. Idempotency-keyed on the video id. Throws a
 * [SessionExpiredException] on `401` and a plain [IllegalStateException] on any other failure.
 */
internal suspend fun ChurchRepository.completeVideo(videoId: Int): VideoAttachment {
    val response = client.post("${session.serverUrl()}/api/videos/$videoId/complete") {
        header("Authorization", "Bearer ${session.token()}")
        // The key comes from a name-based UUID of the id, so every retry of the same video sends
        // the same key.
        header("Idempotency-Key", completeVideoKey(videoId))
    }
    if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    if (!response.status.isSuccess()) {
        error(Localizer.localized("Видео не подтвердилось", "The video was not confirmed"))
    }
    return response.body<VideoAttachment>()
}

/** Stable idempotency key for a video's confirm, derived from the video id. */
fun completeVideoKey(videoId: Int): String =
    UUID.nameUUIDFromBytes("video-complete-$videoId".toByteArray()).toString()

/**
 * `PUT` [bytes] to the signed storage [url] with [contentType], throwing an [IOException] on a
 * non-2xx response. Runs on [Dispatchers.IO].
 */
internal suspend fun putSignedBytes(
    url: String,
    bytes: ByteArray,
    contentType: String,
) = withContext(Dispatchers.IO) {
    val connection = (URL(url).openConnection() as HttpURLConnection).apply {
        requestMethod = "PUT"
        doOutput = true
        useCaches = false
        setRequestProperty("Content-Type", contentType)
        connectTimeout = 30_000
        readTimeout = 60_000
        setFixedLengthStreamingMode(bytes.size)
    }
    try {
        connection.outputStream.use { sink -> sink.write(bytes) }
        val code = connection.responseCode
        if (code !in 200..299) throw IOException("poster storage responded $code")
    } finally {
        connection.disconnect()
    }
}

/**
 * `PUT` [uri]'s bytes to the signed storage [url] with [contentType], reporting upload progress in
 * `0f..1f` (or `null` when the size is unknown). Streams from the content resolver in [CHUNK]
 * pieces so a long video is never loaded whole into memory, checking for cancellation between
 * pieces, and throws an [IOException] on a non-2xx response. Runs on [Dispatchers.IO].
 */
internal suspend fun putSignedFile(
    context: Context,
    uri: Uri,
    url: String,
    contentType: String,
    sizeBytes: Long?,
    onProgress: (Float?) -> Unit,
) = withContext(Dispatchers.IO) {
    val connection = (URL(url).openConnection() as HttpURLConnection).apply {
        requestMethod = "PUT"
        doOutput = true
        useCaches = false
        setRequestProperty("Content-Type", contentType)
        connectTimeout = 30_000
        readTimeout = 120_000
        // A known positive size sets a fixed Content-Length; a null or zero size falls back to
        // chunked mode. Either way HttpURLConnection streams the body instead of buffering all of
        // it in memory to count its length.
        if (sizeBytes != null && sizeBytes > 0) setFixedLengthStreamingMode(sizeBytes) else setChunkedStreamingMode(CHUNK)
    }
    try {
        // The stream is opened inside try, so the connection is disconnected even when the file
        // cannot be opened.
        val input = context.contentResolver.openInputStream(uri)
            ?: throw IOException(Localizer.localized("Файл больше недоступен", "The file is no longer readable"))
        input.use { source ->
            connection.outputStream.use { sink ->
                val buffer = ByteArray(CHUNK)
                var uploaded = 0L
                // Reports 0f, or null for an unknown size, before the first chunk so progress
                // shows before any bytes go out.
                onProgress(if (sizeBytes != null && sizeBytes > 0) 0f else null)
                while (true) {
                    // Cancellation is checked before each chunk, so a cancelled upload stops
                    // within one chunk. The CancellationException still passes through the finally
                    // that disconnects.
                    coroutineContext.ensureActive()
                    val read = source.read(buffer)
                    // A read of 0 is treated like end of stream (-1), so the loop cannot spin
                    // without making progress.
                    if (read <= 0) break
                    sink.write(buffer, 0, read)
                    uploaded += read
                    // Progress is bytes sent over the reported size. For example, three
                    // 131,072-byte chunks of a 1,048,576-byte file give 393,216 / 1,048,576 =
                    // 0.375. coerceIn keeps the value at or below 1f if the source yields more
                    // bytes than reported.
                    onProgress(if (sizeBytes != null && sizeBytes > 0) (uploaded.toFloat() / sizeBytes).coerceIn(0f, 1f) else null)
                }
                sink.flush()
            }
        }
        // The response is read only after the output stream is closed, which ends the request
        // body.
        val code = connection.responseCode
        if (code !in 200..299) throw IOException("storage responded $code")
    } finally {
        connection.disconnect()
    }
}
