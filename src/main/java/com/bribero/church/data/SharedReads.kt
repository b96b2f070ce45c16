package com.bribero.church.data

/**
 * Shared GET results, kept per signed-in token: reads of the same path share one request and its
 * answer while it is fresh ([SingleFlightCache]); [clear] drops them after any write.
 */
object SharedReads {
    suspend fun <T> load(path: String, tokenHash: Int, block: suspend () -> T): T =
        SingleFlightCache.load("$tokenHash|$path", block)

    fun clear() = SingleFlightCache.clear()
}
