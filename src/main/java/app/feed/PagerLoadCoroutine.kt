/*
 * Suspend block that jumps the list to its first item, with no animation, every time it runs.
 */
package app.feed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class PagerLoadCoroutine(
    private val pager: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        pager.scrollToItem(0)
    }
}
