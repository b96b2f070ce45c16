package com.bribero.church.data

import android.content.Context
import java.io.File
import kotlinx.serialization.Serializable

/**
 * A small offline store for reads. Saves the member directory to the app's private files dir,
 * scoped to the signed-in member's id, so it can be shown when a fresh copy is not available.
 */
object OfflineStore {
    private val json = WireJson

    private fun folder(context: Context): File =
        File(context.filesDir, "offline").also { it.mkdirs() }

    private fun directoryFile(context: Context) = File(folder(context), "member-directory.json")

    /** A cached value — the parsed payload for display, plus when it was saved. */
    data class Cached<T>(val value: T, val savedAt: Long)

    /**
     * Save the member directory for [forUserId]. Failures are ignored.
     */
    fun saveDirectory(context: Context, forUserId: Int, members: List<Member>) {
        runCatching {
            val text = json.encodeToString(
                DirectoryEnvelope.serializer(),
                DirectoryEnvelope(System.currentTimeMillis(), forUserId, members),
            )
            // Replaces any earlier save, including another user's.
            directoryFile(context).writeText(text)
        }
    }

    /**
     * Load the cached directory, but only if it was saved for [forUserId] — entries never cross to
     * another account. Null when missing, for another user, or unreadable.
     */
    fun loadDirectory(context: Context, forUserId: Int): Cached<List<Member>>? {
        val file = directoryFile(context)
        if (!file.exists()) return null
        val env = runCatching {
            json.decodeFromString(DirectoryEnvelope.serializer(), file.readText())
        }.getOrNull() ?: return null
        // The file holds one directory for whoever saved last, so a different id gets null, never
        // another account's members.
        if (env.userId != forUserId) return null
        return Cached(env.members, env.savedAt)
    }

    /**
     * Remove every file in `offline/`, then clear the in-memory caches.
     */
    fun clear(context: Context) {
        runCatching {
            // Bottom-up order empties each folder before deleting it, including offline itself;
            // folder() recreates it on next use. A file already gone counts as deleted.
            folder(context).walkBottomUp().fold(true) { allDeleted, file ->
                (file.delete() || !file.exists()) && allDeleted
            }
        }
        // Outside runCatching, so in-memory caches are cleared even if deleting files throws.
        OfflinePageCache.clear()
        SingleFlightCache.clear()
    }

    @Serializable
    data class DirectoryEnvelope(
        val savedAt: Long,
        val userId: Int,
        val members: List<Member>,
    )
}
