/*
 * Keeps decoded page responses in a process-wide memory map, backed by one JSON file per key under
 * the app's files directory. `load` checks memory first, then disk, and keeps any value decoded
 * from disk in memory. `refresh` applies a cached value, awaits `fetch`, then applies and persists
 * the fresh value. Until `init` runs, `file` returns null, so only memory is used.
 */
package com.bribero.church.data

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern

/**
 * Offline-first cache for structured page screens: serve the last good response
 * instantly, then revalidate in the background.
 */
object OfflinePageCache {
    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = false
    }

    @Volatile private var folder: File? = null
    private val memory = ConcurrentHashMap<String, Any>()

    fun init(context: Context) {
        folder = File(context.filesDir, "offline/pages")
    }

    fun <T : Any> load(key: String, serializer: KSerializer<T>): T? {
        @Suppress("UNCHECKED_CAST")
        memory[key]?.let { return it as T }
        val file = file(key)?.takeIf(File::exists) ?: return null
        // A missing file, a read error or JSON that no longer matches the serializer all yield
        // null rather than throwing.
        return runCatching {
            json.decodeFromString(serializer, file.readText())
        }.getOrNull()?.also { memory[key] = it }
    }

    suspend fun <T : Any> refresh(
        key: String,
        serializer: KSerializer<T>,
        forceNetwork: Boolean,
        apply: (T) -> Unit,
        fetch: suspend () -> Result<T>,
    ): Boolean {
        if (!forceNetwork) {
            val cached = withContext(Dispatchers.IO) { load(key, serializer) }
            if (cached != null) apply(cached)
        }
        // On fetch failure this returns false and leaves any cached value that was already
        // applied; on success `apply` may run twice, first with cached data and then with fresh
        // data.
        val fresh = fetch().getOrNull() ?: return false
        apply(fresh)
        withContext(Dispatchers.IO) { save(key, fresh, serializer) }
        return true
    }

    fun <T> save(key: String, value: T, serializer: KSerializer<T>) {
        // A null value still overwrites the file on disk, but the memory entry is left as it was.
        if (value != null) memory[key] = value
        runCatching {
            val target = file(key) ?: return
            target.parentFile?.mkdirs()
            target.writeText(json.encodeToString(serializer, value))
        }
    }

    inline fun <reified T : Any> load(key: String): T? = load(key, serializer<T>())

    inline fun <reified T> save(key: String, value: T) = save(key, value, serializer<T>())

    suspend inline fun <reified T : Any> refresh(
        key: String,
        forceNetwork: Boolean,
        noinline apply: (T) -> Unit,
        noinline fetch: suspend () -> Result<T>,
    ): Boolean = refresh(key, serializer<T>(), forceNetwork, apply, fetch)

    fun clear() {
        // Disk files remain, so the next `load` fills the memory map again from them.
        memory.clear()
    }

    private fun file(key: String): File? {
        val dir = folder ?: return null
        // For example, "events/list?p=1" becomes "events_list_p_1", stored as
        // page-events_list_p_1.json.
        val safe = Pattern.compile("[^A-Za-z0-9._-]").matcher(key).replaceAll("_")
        return File(dir, "page-$safe.json")
    }
}
