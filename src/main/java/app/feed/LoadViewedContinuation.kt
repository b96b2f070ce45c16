package app.feed

/** The load a search starts: the feed for the current query (FeedViewModel.setQuery cancels the one before). */
suspend fun LoadViewedContinuation(viewModel: FeedViewModel) {
    viewModel.setLoading(true)
    viewModel.loadFeed()
}
