package app.feed

// Every 45 seconds, refreshes while the app is in the foreground and no search query is set.
suspend fun FeedViewModel.foregroundRefreshLoop(): Nothing {
    kotlinx.coroutines.delay(45_000)
    // Never returns normally. Only cancelling the coroutine ends this loop.
    while (true) {
        if (com.bribero.church.data.ForegroundTracker.isForeground && query.isBlank()) loadMore()
        kotlinx.coroutines.delay(45_000)
    }
}
