package app.feed2

import androidx.compose.foundation.lazy.LazyListState
import app.album.ui.findNearestToCenter
import app.youth.HomeViewModel

// Scrolls the list to the store's current index (wrapped into [0, count))
// unless the user is scrolling or that item is already nearest to the center.
class ScrollToPageSuspend(private val store: HomeViewModel, private val count: Int, private val listState: LazyListState) {
    suspend fun invoke() {
        val g = store.selectedTab.intValue
        // Wraps negative and oversized indices too: with count 5, -1 becomes 4 and 7 becomes 2.
        val i = if (count <= 0) {
            0
        } else {
            (g % count + count) % count
        }
        if (count > 0) {
            if (!listState.isScrollInProgress) {
                val integer: Int? = findNearestToCenter(listState)
                // A null nearest item also triggers the jump.
                if (integer == null || i != integer) {
                    listState.scrollToItem(index = i, scrollOffset = 0)
                }
            }
        }
    }
}
