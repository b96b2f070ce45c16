package com.bribero.church.data

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.bribero.church.FmcApplication
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Uploads a staged video as WorkManager work, so the upload is scheduled and
 * retried by WorkManager rather than tied to the process that enqueued it.
 */
class VideoUploadWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    /**
     * Failure ends the work for good and is used only for input that cannot be read. An upload
     * that might still succeed returns retry.
     */
    override suspend fun doWork(): Result {
        // An application of another type gives no api to upload with, so the work fails.
        val app = applicationContext as? FmcApplication ?: return Result.failure()
        // Without a parent the upload cannot be attributed to anything.
        val input = parentFrom(inputData) ?: return Result.failure()
        val key = UploadQueueManager.parentKey(input)

        // Nothing to do for an upload an earlier attempt already settled; one
        // that is still running is tried again later.
        if (UploadQueueManager.isSettled(key)) return Result.success()
        if (UploadQueueManager.isRunning(key)) return Result.retry()

        val staged = stagedFrom(applicationContext, inputData)
            ?: return Result.failure()

        // Best effort: the upload goes ahead even if this fails.
        runCatching {
            setForeground(uploadForegroundInfo(applicationContext))
        }

        // Any upload failure is retried with backoff. The poster file stays in place until a
        // success, so a later attempt can still read it.
        return UploadQueueManager
            .runFromWorker(applicationContext, app.api, staged, input)
            .fold(
                onSuccess = {
                    // The poster file is only needed until the upload succeeds.
                    posterFile(applicationContext, inputData)?.delete()
                    Result.success()
                },
                onFailure = { Result.retry() },
            )
    }

    /** The notification shown while the upload runs in the foreground. */
    override suspend fun getForegroundInfo(): ForegroundInfo =
        uploadForegroundInfo(applicationContext)

    companion object {
        /**
         * The work request for uploading [staged] to [parent]: on an unmetered
         * network, after a 90-second delay, with linear backoff.
         */
        fun request(
            context: Context,
            staged: StagedVideo,
            parent: VideoUploadParent,
        ): OneTimeWorkRequest {
            // Written to the cache rather than held in the input data, whose
            // size WorkManager limits.
            val posterPath = staged.posterJpeg?.let { bytes ->
                runCatching {
                    // If writing the file fails, posterPath is null and the work is still queued,
                    // only without a poster.
                    val dir = File(context.cacheDir, "video-posters").apply { mkdirs() }
                    // Named after the upload's parent, so each upload has its own file.
                    File(dir, "${UploadQueueManager.parentKey(parent)}.jpg")
                        .apply { writeBytes(bytes) }
                        .absolutePath
                }.getOrNull()
            }

            // An unknown duration or size is stored as -1.
            val input = workDataOf(
                "uri" to staged.uri.toString(),
                "name" to staged.fileName,
                "type" to staged.contentType,
                "duration" to (staged.durationSeconds ?: -1.0),
                "size" to (staged.sizeBytes ?: -1L),
                "poster" to posterPath,
                "parentKind" to parentKind(parent),
                "parentId" to parentId(parent),
            )

            // With linear backoff, the n-th retry waits n × 30 s: first 30 s, then 60 s, then 90
            // s. Each attempt still waits for an unmetered network.
            return OneTimeWorkRequestBuilder<VideoUploadWorker>()
                .setInputData(input)
                .setConstraints(
                    // A video is large; it is only sent over an unmetered network.
                    Constraints(
                        requiredNetworkType = NetworkType.UNMETERED,
                    ),
                )
                .setInitialDelay(90, TimeUnit.SECONDS)
                // Linear backoff in steps of thirty seconds.
                .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                .build()
        }
    }
}
