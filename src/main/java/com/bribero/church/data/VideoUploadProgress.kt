package com.bribero.church.data

/** A snapshot of a video upload's progress. */
data class VideoUploadProgress(
    val phase: UploadState,
    val fraction: Float? = null,
    val message: String? = null,
) {
    /**
     * Only the Uploading and Finishing phases count as running. Every other phase reports false.
     */
    val isRunning: Boolean
        get() = phase == UploadState.Uploading || phase == UploadState.Finishing
}
