/*
 * Suspend block that waits for the view model's sermon refresh whenever it is launched.
 */
package app.feed

import kotlinx.coroutines.CoroutineScope

internal class FeedReloadCoroutine(
    private val viewModel: FeedViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.refreshSermons()
    }
}
