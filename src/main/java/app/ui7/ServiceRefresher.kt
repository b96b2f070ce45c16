package app.ui7

import androidx.compose.foundation.lazy.LazyListState

/** Scrolls the list back to its first item. */
private suspend fun scrollToTop(state: LazyListState) {
    // This suspends until the scroll animation ends, so callers resume only after that.
    state.animateScrollToItem(0)
}
