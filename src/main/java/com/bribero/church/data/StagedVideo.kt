package com.bribero.church.data

import android.net.Uri

/**
 * A picked-but-not-yet-sent video, referenced by its [uri], with optional duration, size and a
 * small poster frame ([posterJpeg]). Because [posterJpeg] is a byte array, data-class equality
 * is overridden to compare by [uri] only.
 */
data class StagedVideo(
    val uri: Uri,
    val fileName: String,
    val contentType: String,
    val durationSeconds: Double?,
    val sizeBytes: Long?,
    val posterJpeg: ByteArray?,
) {
    /**
     * Entries with the same uri are equal even when name, size or poster differ, so a set holds
     * one per uri.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is StagedVideo && other.uri == uri)
    /**
     * Hashes only uri, matching equals.
     */
    override fun hashCode(): Int = uri.hashCode()
}
