package app.feed2

import app.youth.HomeViewModel
import app.youth.ItemsMapping
import app.youth.ItemsSource

class SyncStateSuspend(private val state: HomeViewModel, private val items: List<EventKind>, private val key: ItemsSource, private val callback: ItemsMapping, private val force: Boolean) {
    // Brings the store's items in line with the given ones: the first time and
    // whenever the source or mapping changes (unless forced) the items are reset;
    // otherwise the store stays on the item that was centered.
    suspend fun invoke() {
        // The first run always resets, whatever force says.
        if (!state.initialized) {
            state.initialized = true
            state.items = items
            // The stored key is a Pair, so a change in either source or mapping is detected.
            state.itemsKey = Pair(key, callback)
            state.resetItems(items, callback)
        } else if (!force && state.itemsKey != Pair(key, callback)) {
            // Source or mapping changed: reset the items.
            state.itemsKey = Pair(key, callback)
            state.items = items
            state.resetItems(items, callback)
        } else if (items != state.items) {
            // Items changed: keep the centered item, or clamp its old index.
            val previous = state.items
            state.items = items
            val g = state.selectedTab.intValue
            val size = previous.size
            // Wrapped by the previous size because selectedTab indexes the old list: tab 7 of 5
            // items is item 2.
            val wrapped = if (size <= 0) {
                0
            } else {
                (g % size + size) % size
            }
            val centered: EventKind? = previous.getOrNull(wrapped)
            var indexOf: Int = -1
            if (centered != null) {
                indexOf = items.indexOf(centered)
            }
            // If the centered item is gone, keep its old position, clamped to the new last index.
            // An empty list gives 0.
            if (indexOf < 0) {
                val i = items.size - 1
                val maxIndex = if (i >= 0) {
                    i
                } else {
                    0
                }
                indexOf = if (wrapped > maxIndex) {
                    maxIndex
                } else {
                    wrapped
                }
            }
            state.recenter(indexOf)
            val f = state.recenterCount
            // Incremented on every recenter, even when the index stays the same.
            f.intValue = f.intValue + 1
        }
    }
}
