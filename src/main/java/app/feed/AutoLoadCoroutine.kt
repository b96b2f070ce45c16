/*
 * Suspend block that jumps the list to its first item when auto-load is enabled and nothing is
 * loading.
 */
package app.feed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class AutoLoadCoroutine(
    private val enabled: Boolean,
    private val pager: LazyListState,
    private val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Acts only at the very top: index 0 or 1 at offset 0, so index 1 at offset 0 jumps to 0.
        if (enabled && !loadingState.value && pager.firstVisibleItemIndex <= 1 && pager.firstVisibleItemScrollOffset == 0) {
            pager.scrollToItem(0)
        }
    }
}
