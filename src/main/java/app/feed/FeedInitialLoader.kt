package app.feed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun FeedViewModel.loadInitialFeed() {
    // An empty newest-first feed is filled on the IO dispatcher before the refresh.
    if (posts.isEmpty() && newestView) {
        // A null cache result leaves loading untouched. The refresh below runs either way.
        withContext(Dispatchers.IO) { loadCachedPosts() }?.let { setPosts(it); autoRefreshEnabled = true; setLoading(false) }
    }
    loadFeed()
}
