package app.feed

import com.bribero.church.data.OfflinePageCache
import com.bribero.church.data.Post
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer

/**
 * The feed's start: the posts saved offline ("church-life-posts") are shown at once, then the
 * selected tab is loaded from the server, then the feed refreshes itself every 45 s.
 */
suspend fun InitialLoad(viewModel: FeedViewModel) = coroutineScope {
    if (viewModel.posts.isEmpty() && viewModel.newestView) {
        withContext(Dispatchers.IO) { OfflinePageCache.load("church-life-posts", ListSerializer(Post.serializer())) }
            ?.let { viewModel.setPosts(it); viewModel.setLoading(false) }
    }
    TabLoader(viewModel, viewModel.selectedTab)
    if (viewModel.selectedTab != "posts") viewModel.loadFeed()
    launch { viewModel.foregroundRefreshLoop() }
}
