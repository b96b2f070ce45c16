package com.bribero.church.data

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap

// Single-flight cache. The first load for a key runs the request; concurrent loads for the SAME key
// await that one in-flight request instead of firing duplicates. The resolved copy is then kept FRESH_MS
// and reused instead of running the request again. clear() drops all cached copies.
object SingleFlightCache {
    private val lock = Mutex()
    private val copies = ConcurrentHashMap<String, CacheEntry>()
    private val inFlight = HashMap<String, Deferred<Any?>>()

    // How long a cached response is served without refetching.
    const val FRESH_MS = 30_000L

    // Bumped on clear(). A fetch that STARTED before a clear must not have its result cached.
    // Waiting callers still get the result — only the cache write is gated.
    @Volatile private var generation = 0

    class CacheEntry(val at: Long, val value: Any?)

    fun clear() {
        generation++
        copies.clear()
    }

    suspend fun <T> load(key: String, block: suspend () -> T): T {
        val now = System.currentTimeMillis()
        // Freshness check and in-flight registration share one lock, so exactly one caller per key
        // owns the fetch.
        val (owned, shared) = lock.withLock {
            // This return leaves load directly; an entry exactly FRESH_MS old counts as stale.
            copies[key]?.let { if (now - it.at < FRESH_MS) @Suppress("UNCHECKED_CAST") return (it.value as T) }
            val existing = inFlight[key]
            if (existing == null) {
                CompletableDeferred<Any?>().also { inFlight[key] = it } to null
            } else null to existing
        }
        if (owned != null) {
            // Captured before block runs; a clear() meanwhile changes generation, so the result is
            // returned but not cached.
            val gen = generation
            try {
                val result = block()
                lock.withLock { inFlight.remove(key); if (gen == generation) copies[key] = CacheEntry(System.currentTimeMillis(), result) }
                owned.complete(result)
                return result
            } catch (error: Throwable) {
                // Errors are never cached; waiters rethrow the same error and the next load
                // retries.
                lock.withLock { inFlight.remove(key) }
                owned.completeExceptionally(error)
                throw error
            }
        }
        @Suppress("UNCHECKED_CAST")
        return shared!!.await() as T
    }
}
