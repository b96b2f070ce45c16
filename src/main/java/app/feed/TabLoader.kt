package app.feed

/** Loads the Church Life tab [id]: posts (the default), prayer, sermons or events. */
suspend fun TabLoader(viewModel: FeedViewModel, id: String) {
    when (id) {
        "prayer" -> viewModel.refreshPrayers()
        "sermons" -> viewModel.refreshSermons()
        "events" -> viewModel.refreshEvents()
        "forms" -> Unit
        else -> viewModel.loadFeed()
    }
}
