package app.feed

/** Refreshes the feed while its loading flag is set. */
class LoadingContinuation(val viewModel: FeedViewModel) : suspend (app.dispatch3.B_2) -> Unit {

    override suspend fun invoke(scope: app.dispatch3.B_2) {
        // Set before refresh starts so the flag stays true for the whole call.
        viewModel.setLoading(true)
        viewModel.loadFeed()
        viewModel.setLoading(false)
    }
}
