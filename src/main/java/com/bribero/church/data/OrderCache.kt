package com.bribero.church.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.serialization.builtins.ListSerializer

/**
 * Shared cache for the "order of service" data, loaded through
 * [OfflinePageCache]. Refreshes are throttled to one per 30 seconds unless
 * forced.
 */
object OrderCache {
    private const val CACHE_KEY = "order-of-service"

    /** Plan entries keyed by the service date (first 10 characters of `scheduledFor`). Compose-observable. */
    var orders by mutableStateOf<Map<String, List<SingingPlanEntry>>>(emptyMap())
        private set

    /** Ids of the confirmed announcement times; `null` while not yet known. */
    var confirmedIds by mutableStateOf<Set<Int>?>(null)
        private set

    @Volatile
    private var lastRefresh = 0L

    /** Fetch the orders unless the last refresh was under 30 seconds ago and [force] is not set. */
    suspend fun refresh(api: ChurchRepository, force: Boolean = false) {
        val now = System.currentTimeMillis()
        if (!force && now - lastRefresh < 30_000) return
        // Stamped before the fetch, so a failed fetch also holds off the next unforced refresh for
        // 30 seconds, and an overlapping call returns early.
        lastRefresh = now
        val hadOrders = orders.isNotEmpty()
        // Plans with no entries are dropped. When two plans share a service date, the later one in
        // the list wins.
        OfflinePageCache.refresh(
            CACHE_KEY, ListSerializer(OrderOfService.serializer()), hadOrders,
            { list ->
                orders = list
                    .filter { it.entries.isNotEmpty() }
                    .associate { it.scheduledFor.take(10) to it.entries }
            },
        ) { api.ordersOfService() }
        // Which slots an admin confirmed; a failure keeps the previous value.
        api.confirmedAnnouncementTimes()
            .onSuccess { confirmedIds = it.toSet() }
    }

    /** Bypass the throttle — for an explicit planner refresh. */
    suspend fun refreshNow(api: ChurchRepository) = refresh(api, force = true)
}
