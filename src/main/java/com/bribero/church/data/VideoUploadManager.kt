package com.bribero.church.data

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds a single progress stream and a single last attempt for all uploads.
 */
object VideoUploadManager {
    data class Attempt(
        val staged: StagedVideo,
        val parent: ItemId,
    )

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val _progress = MutableStateFlow<VideoUploadProgress?>(null)

    /** Current upload state, or null when idle. */
    val progress: StateFlow<VideoUploadProgress?> = _progress.asStateFlow()

    private var lastAttempt: Attempt? = null

    /** The post or message the in-flight or last attempted upload is attaching to. */
    val pendingParent: ItemId?
        get() = lastAttempt?.parent

    /**
     * Drops any terminal progress; a running upload is left alone. With a [context],
     * also cancels the durable job of the abandoned attempt and releases its video URI.
     */
    fun forget(context: Context? = null) {
        val current = _progress.value
        // A running upload keeps both its progress and its attempt.
        if (current != null && current.isRunning) return
        val pending = lastAttempt
        _progress.value = null
        lastAttempt = null
        if (context != null && pending != null) {
            val app = context.applicationContext
            cancelDurable(app, pending.parent)
            PersistableUriGrants.release(app, pending.staged.uri)
        }
    }

    // Parent keys with an upload in flight, and those whose upload has finished successfully.

    private val running: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())
    private val settled: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    /** True while an upload is in flight for the given [key]. */
    internal fun isRunning(key: String): Boolean = running.contains(key)

    /** True once an upload for the given [key] has finished successfully. */
    internal fun isSettled(key: String): Boolean = settled.contains(key)

    /** The key uniquely identifying the post or message of an [ItemId]. */
    internal fun parentKey(parent: ItemId): String = when (parent) {
        is FeedPostId -> "post-${parent.id}"
        is GroupMessageId -> "group-${parent.id}"
        is DirectMessageId -> "direct-${parent.id}"
    }

    /**
     * One unique work name per parent, so REPLACE only supersedes the job for that same post or
     * message.
     */
    private fun workName(parent: ItemId): String = "video-upload-${parentKey(parent)}"

    private fun enqueueDurable(context: Context, staged: StagedVideo, parent: ItemId) {
        // If WorkManager fails, the in-process upload still goes ahead, just without a durable
        // backup.
        runCatching {
            WorkManager.getInstance(context).enqueueUniqueWork(
                workName(parent),
                ExistingWorkPolicy.REPLACE,
                VideoUploadWorker.request(context, staged, parent),
            )
        }
    }

    private fun cancelDurable(context: Context, parent: ItemId) {
        runCatching { WorkManager.getInstance(context).cancelUniqueWork(workName(parent)) }
    }

    /**
     * Uploads a staged video and attaches it to the parent post or message.
     * A durable job already queued for the same parent is replaced.
     */
    suspend fun attach(
        context: Context,
        api: ChurchRepository,
        staged: StagedVideo,
        parent: ItemId,
    ): Result<Unit> {
        val app = context.applicationContext
        lastAttempt = Attempt(staged, parent)
        // A WorkManager job backs up the in-process upload in case the process
        // dies; it is cancelled once the upload succeeds.
        enqueueDurable(app, staged, parent)
        // The upload runs in this object's own scope, so cancelling the caller ends only the wait.
        // The upload keeps going, and the durable job stays queued because the cancel below is
        // never reached.
        val result = scope.async { runAttach(app, api, staged, parent) }.await()
        if (result.isSuccess) cancelDurable(app, parent)
        return result
    }

    /** Re-runs the last attachment, or returns null when there is none. */
    suspend fun retryLast(context: Context, api: ChurchRepository): Result<Unit>? {
        val attempt = lastAttempt ?: return null
        val app = context.applicationContext
        // Enqueued again with REPLACE, so each parent has at most one durable job.
        enqueueDurable(app, attempt.staged, attempt.parent)
        val result = scope.async { runAttach(app, api, attempt.staged, attempt.parent) }.await()
        if (result.isSuccess) cancelDurable(app, attempt.parent)
        return result
    }

    /** Runs an attachment inside the durable worker. */
    internal suspend fun runFromWorker(
        context: Context,
        api: ChurchRepository,
        staged: StagedVideo,
        parent: ItemId,
    ): Result<Unit> {
        // Recorded so pendingParent and retryLast see uploads started by the worker. No further
        // durable job is enqueued from here.
        lastAttempt = Attempt(staged, parent)
        return runAttach(context.applicationContext, api, staged, parent)
    }

    private suspend fun runAttach(
        context: Context,
        api: ChurchRepository,
        staged: StagedVideo,
        parent: ItemId,
    ): Result<Unit> {
        val key = parentKey(parent)
        running.add(key)
        try {
            return attempts(context, api, staged, parent, key)
        } finally {
            // Runs on success, failure and cancellation alike, so a key never stays marked as
            // running.
            running.remove(key)
        }
    }

    private suspend fun attempts(
        context: Context,
        api: ChurchRepository,
        staged: StagedVideo,
        parent: ItemId,
        key: String,
    ): Result<Unit> {
        _progress.value = VideoUploadProgress(UploadState.Uploading, 0f)
        var lastError: Throwable? = null
        // Transient failures are retried up to ATTEMPTS times with a growing delay.
        for (attempt in 0 until ATTEMPTS) {
            val result = runCatching {
                // Rounds to the nearest whole second, for example 12.5 becomes 13.
                val durationSeconds = staged.durationSeconds?.let { Math.round(it).toInt() }
                val hasPoster = staged.posterJpeg != null

                val intent = api.videoUploadIntent(
                    fileName = staged.fileName,
                    contentType = staged.contentType,
                    parent = parent,
                    durationSeconds = durationSeconds,
                    hasPoster = hasPoster,
                )

                putSignedFile(
                    context,
                    staged.uri,
                    intent.uploadUrl,
                    staged.contentType,
                    staged.sizeBytes,
                    { fraction -> _progress.value = VideoUploadProgress(UploadState.Uploading, fraction) },
                )

                _progress.value = VideoUploadProgress(UploadState.Finishing, 1f)
                // A failed poster upload does not fail the video.
                intent.posterUploadUrl?.let { url ->
                    staged.posterJpeg?.let { runCatching { putSignedBytes(url, it, "image/jpeg") } }
                }
                api.completeVideo(intent.videoId)
            }
            if (result.isSuccess) {
                _progress.value = VideoUploadProgress(UploadState.Done, 1f)
                // Clearing the attempt makes retryLast return null and stops forget from
                // cancelling work or releasing the URI a second time.
                lastAttempt = null
                settled.add(key)
                // The URI grant is released only on success. After a failure it is kept so a retry
                // can still read the file.
                PersistableUriGrants.release(context, staged.uri)
                return Result.success(Unit)
            }
            val error = result.exceptionOrNull()
            lastError = error
            // A rejected upload or an expired session is not retried.
            if (error is VideoUploadException || error is SessionExpiredException) break
            if (attempt < ATTEMPTS - 1) {
                // The fraction is null while waiting for the next attempt.
                _progress.value = VideoUploadProgress(UploadState.Uploading, null)
                // Waits 1.5 s after the first failure and 3 s after the second. No wait follows
                // the last attempt.
                delay(1_500L * (attempt + 1))
            }
        }
        // lastError is null only if the loop never ran, so a failure is still reported with a
        // generic error.
        val error = lastError ?: IllegalStateException("upload failed")
        val message = when (error) {
            is VideoUploadException -> error.message
            is SessionExpiredException -> localized("Сессия истекла", "The session expired")
            else -> localized("Видео не загрузилось", "The video did not upload")
        }
        _progress.value = VideoUploadProgress(UploadState.Failed, message = message)
        return Result.failure(error)
    }

    private const val ATTEMPTS = 3
}
