package app.youth

import com.bribero.church.data.ContentType
import com.bribero.church.data.feedActivity
import state.StateHolder

// Re-fetches the activity of one category. The result is applied only if the
// activity view is still showing that category when the request ends.
internal class FeedRefresher(
    private val holder: StateHolder,
    private val forceRefresh: Boolean,
    private val category: ContentType,
) {
    suspend fun refresh() {
        // With forceRefresh the current list stays visible while loading. Otherwise it is cleared
        // so the old category's items never show under the new filter.
        holder.state.value = holder.state.value.copy(
            loadingFeed = true,
            activity = if (forceRefresh) holder.state.value.activity else emptyList(),
            activityFilter = category,
            showingActivity = true,
        )
        // Attachments fetch up to 100 items; every other category fetches 40.
        val limit = if (category == ContentType.Attachments) 100 else 40
        // A failed request becomes an empty list, so a failure clears the feed.
        val items = holder.repository.feedActivity(category.key, limit).getOrDefault(emptyList())
        val current = holder.state.value
        holder.state.value = if (current.showingActivity && current.activityFilter == category) {
            current.copy(activity = items, loadingFeed = false)
        } else {
            // The user switched away mid-request; don't mutate another filter's feed.
            current.copy(loadingFeed = false)
        }
    }
}
