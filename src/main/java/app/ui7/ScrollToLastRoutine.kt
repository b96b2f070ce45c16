/*
 * Animates the scroller to the list's last item; an empty list does nothing.
 */
package app.ui7

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToLastRoutine(list: List<*>, scroller: androidx.compose.foundation.lazy.LazyListState) {
    if (list.isNotEmpty()) {
        val index = list.lastIndex

        scroller.animateScrollToItem(index)
    }
}
