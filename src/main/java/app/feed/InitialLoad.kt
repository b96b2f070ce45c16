package app.feed

import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope

/**
 * The feed's start: the selected tab other than posts is loaded from the server, then
 * [loadInitialFeed] shows the posts saved offline ("church-life-posts") at once and refreshes them,
 * then the feed refreshes itself every 45 s.
 */
suspend fun InitialLoad(viewModel: FeedViewModel) = coroutineScope {
    if (viewModel.selectedTab != "posts") TabLoader(viewModel, viewModel.selectedTab)
    viewModel.loadInitialFeed()
    launch { viewModel.foregroundRefreshLoop() }
}
