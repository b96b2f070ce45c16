package app.youth

import com.bribero.church.data.YouthApi

// Fetchers for the youth center's top-level lists (events / polls / posts).
// A failed request yields null.
internal class YouthEventsFetcher(private val holder: YouthCenterHolder) {
    /**
     * Any failure becomes null, so callers cannot tell errors apart.
     */
    suspend fun fetch() = YouthApi.youthEvents(holder.repository).getOrNull()
}
