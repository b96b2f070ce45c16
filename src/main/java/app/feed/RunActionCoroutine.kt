package app.feed

/** Runs a feed action ([block]); a failure calls [onError] instead of reaching the caller. */
suspend fun RunActionCoroutine(block: suspend () -> Unit, onError: () -> Unit, viewModel: FeedViewModel) {
    try {
        block()
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        onError()
    }
}
