package app.feed

import androidx.compose.runtime.mutableStateOf
import com.bribero.church.data.ChurchRepository

/**
 * Throttled refresher for the church live list: at most one fetch runs at a time,
 * and none starts within 40 seconds of the last successful one.
 *
 * MutableState assignment only in the success branch — no wipe-on-error.
 */
object ChurchLiveRefresher {
    @Volatile
    private var lastFetchedAt: Long = 0L
    @Volatile
    private var fetchInProgress = false
    val liveList = mutableStateOf<List<ChurchLivePerson>>(emptyList())

    suspend fun refreshLive(repository: ChurchRepository) {
        val now = System.currentTimeMillis()
        if (fetchInProgress || now - lastFetchedAt < 40_000) return
        fetchInProgress = true
        try {
            fetchMembers(repository).onSuccess { result ->
                liveList.value = result
                // Stamped only on success, so a failed fetch can be retried on the next call
                // instead of waiting out the 40-second window.
                lastFetchedAt = now
            }
        } finally {
            // Cleared even if the fetch throws, so later calls are not locked out.
            fetchInProgress = false
        }
    }

    /** Takes a members list fetched elsewhere (MembersContent) as the live list. */
    fun applyFallback(people: List<ChurchLivePerson>) {
        liveList.value = people
    }
}
