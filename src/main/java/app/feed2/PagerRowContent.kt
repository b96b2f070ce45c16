/*
 * Fills the LazyRow with one item per entry of events, keyed by its name. Each item's content is
 * drawn by a PagerItemsComposable that receives the card size, list state, store and callbacks.
 */
package app.feed2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import app.youth.HomeViewModel

// The LazyRow content: one item per event kind.
class PagerRowContent(private val events: List<EventKind>, private val count: Int, private val store: HomeViewModel, private val togetherCount: Int, private val onGive: (EventKind) -> Unit, private val cardWidth: Float, private val cardHeight: Float, private val listState: LazyListState, private val onSelect: (EventKind) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val size = events.size
        // Keys in a lazy list must be unique, so no two events may share a name. Keyed items keep
        // their state when the list is reordered.
        scope.items(
            count = size,
            key = { index -> events[index].name },
            contentType = { null },
            itemContent = PagerItemsComposable(events, togetherCount, store, count, onGive, cardWidth, cardHeight, listState, onSelect),
        )
    }
}
