package app.feed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// After a short delay, shows the loading state if no posts are present yet, then loads the posts.
class DelayedEmptyCheckCoroutine(
    private val viewModel: FeedViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is set only from whether posts are empty after 350 ms. loadPosts runs in every
        // case.
        delay(350L)
        val empty = viewModel.posts.isEmpty()
        viewModel.setLoading(empty)
        viewModel.loadFeed()
    }
}
