/*
 * Prepares a picked video for upload and restores it later. stageVideo asks the content resolver
 * for the MIME type, display name and size, then uses MediaMetadataRetriever for the duration and
 * a downscaled JPEG poster. It holds a URI grant and returns a StagedVideo. stagedFrom rebuilds a
 * StagedVideo from WorkManager Data, reading the poster bytes from a file whose path is stored in
 * that Data. parentFrom, parentId and parentKind convert between UploadParent subtypes and a kind
 * string plus a positive integer id.
 */
package com.bribero.church.data

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import androidx.work.Data
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File

private const val DURABLE_DELAY_SECONDS = 90L

/**
 * The poster frame is taken at 0.5 s first, and at time 0 only if that grab fails.
 */
private const val POSTER_AT_MICROS = 500_000L
private const val POSTER_QUALITY = 82
/**
 * Longest poster edge in pixels; larger frames are scaled down, keeping the aspect ratio.
 */
private const val POSTER_EDGE = 1280

/**
 * Keys of the WorkManager Data read back by stagedFrom, posterFile and parentFrom.
 */
private const val KEY_URI = "uri"
private const val KEY_NAME = "name"
private const val KEY_TYPE = "type"
private const val KEY_DURATION = "duration"
private const val KEY_SIZE = "size"
private const val KEY_POSTER = "poster"
private const val KEY_PARENT_KIND = "parentKind"
private const val KEY_PARENT_ID = "parentId"

/** Reads name, size, duration and a poster frame of a picked video; null if the content is not a video. */
suspend fun stageVideo(
    context: Context,
    uri: Uri,
): StagedVideo? =
    withContext(Dispatchers.IO) {
        val resolver = context.contentResolver
        // A missing MIME type counts as video/mp4, so providers that report no type still pass the
        // video check.
        val type = resolver.getType(uri) ?: "video/mp4"
        if (!type.startsWith("video/")) return@withContext null
        var name: String? = null
        var size: Long? = null
        // Query failures are swallowed, leaving name and size null.
        runCatching {
            resolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    name = if (nameIndex >= 0 && !cursor.isNull(nameIndex)) cursor.getString(nameIndex) else null
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    size = if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) cursor.getLong(sizeIndex) else null
                }
            }
        }
        // Providers without a size column: fall back to the descriptor length
        if (size == null) {
            size =
                runCatching {
                    // A zero or unknown (negative) descriptor length leaves size null.
                    resolver.openAssetFileDescriptor(uri, "r")?.use { it.length.takeIf { length -> length > 0L } }
                }.getOrNull()
        }
        val retriever = MediaMetadataRetriever()
        var durationSec: Double? = null
        var poster: ByteArray? = null
        try {
            retriever.setDataSource(context, uri)
            // Duration metadata is in milliseconds, e.g. "12500" becomes 12.5 seconds; missing,
            // non-numeric or zero values give null.
            durationSec =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLongOrNull()
                    ?.takeIf { it > 0L }
                    ?.let { it / 1000.0 }
            poster =
                try {
                    // A failed poster grab keeps the duration already read.
                    posterFrame(retriever)
                } catch (e: Exception) {
                    null
                }
        } catch (e: Exception) {
            // unreadable source: staged without duration and poster
        } finally {
            // Released in finally so the retriever is freed on every path; errors from release
            // itself are ignored.
            runCatching { retriever.release() }
        }
        // Used only when the provider gave no display name; the MIME subtype is cut to six
        // characters, e.g. video/quicktime gives "quickt".
        val ext = type.substringAfterLast('/', "mp4").take(6).ifBlank { "mp4" }
        PersistableUriGrants.hold(context, uri)
        val fileName = name ?: "video.$ext"
        // Only the part after the last slash is kept, capped at 120 characters.
        StagedVideo(uri, fileName.substringAfterLast('/', fileName).take(120), type, durationSec, size, poster)
    }

internal fun stagedFrom(
    ctx: Context,
    data: Data,
): StagedVideo? {
    // Without a stored URI nothing can be rebuilt.
    val uri = data.getString(KEY_URI)?.let { Uri.parse(it) } ?: return null
    // A -1 sentinel for duration or size means absent, so only positive values survive; an
    // unreadable poster file gives null bytes.
    return StagedVideo(
        uri,
        data.getString(KEY_NAME) ?: "video.mp4",
        data.getString(KEY_TYPE) ?: "video/mp4",
        data.getDouble(KEY_DURATION, -1.0).takeIf { it > 0.0 },
        data.getLong(KEY_SIZE, -1L).takeIf { it > 0L },
        posterFile(ctx, data)?.let { runCatching { it.readBytes() }.getOrNull() },
    )
}

internal fun posterFile(
    ctx: Context,
    data: Data,
): File? {
    // A path whose file no longer exists yields null.
    val name = data.getString(KEY_POSTER) ?: return null
    val file = File(name)
    return file.takeIf { it.exists() }
}

private fun posterFrame(retriever: MediaMetadataRetriever): ByteArray? {
    // A null or throwing frame grab moves on to the next time.
    for (at in longArrayOf(POSTER_AT_MICROS, 0L)) {
        val ok =
            runCatching { retriever.getFrameAtTime(at, MediaMetadataRetriever.OPTION_CLOSEST_SYNC) }.getOrNull()
                ?: continue
        val longest = maxOf(ok.width, ok.height)
        val frame =
            if (longest > POSTER_EDGE && longest > 0) {
                val factor = POSTER_EDGE.toFloat() / longest
                val scaled =
                    Bitmap.createScaledBitmap(
                        ok,
                        (ok.width * factor).toInt().coerceAtLeast(1),
                        (ok.height * factor).toInt().coerceAtLeast(1),
                        true,
                    )
                // createScaledBitmap can return the same bitmap, so the source is recycled only
                // when a new one was made.
                if (scaled !== ok) ok.recycle()
                scaled
            } else {
                ok
            }
        val bytes =
            ByteArrayOutputStream().use {
                frame.compress(Bitmap.CompressFormat.JPEG, POSTER_QUALITY, it)
                frame.recycle()
                it.toByteArray()
            }
        // The first successful frame ends the loop.
        return bytes
    }
    return null
}

internal fun parentFrom(data: Data): UploadParent? {
    // Ids not above zero, including the -1 default for a missing key, mean no parent.
    val id = data.getInt(KEY_PARENT_ID, -1).takeIf { it > 0 } ?: return null
    return when (data.getString(KEY_PARENT_KIND)) {
        "group" -> GroupParent(id)
        "post" -> PostParent(id)
        "direct" -> DirectParent(id)
        else -> null
    }
}

/**
 * The when has no else branch, so adding an UploadParent subtype needs a new branch here and in
 * parentKind.
 */
internal fun parentId(parent: UploadParent): Int =
    when (parent) {
        is PostParent -> parent.id
        is GroupParent -> parent.id
        is DirectParent -> parent.id
    }

/**
 * These strings must match those parentFrom accepts for the kind to read back.
 */
internal fun parentKind(parent: UploadParent): String =
    when (parent) {
        is PostParent -> "post"
        is GroupParent -> "group"
        is DirectParent -> "direct"
    }
