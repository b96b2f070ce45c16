/*
 * Turns the list's scroll-in-progress flag into a flow and passes each change of that flag to a
 * ScrollSnapCollector built from the count, list state, store and data state.
 */
package app.feed2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.youth.HomeViewModel

// Watches the list's scrolling and hands each change to ItemsCollector.
class ItemsCollectSuspend(private val listState: LazyListState, private val count: Int, private val store: HomeViewModel, private val dataState: MutableState<Int>) {
    suspend fun invoke() {
        // The snapshot flow never completes by itself, so invoke suspends until its coroutine is
        // cancelled.
        snapshotFlow { listState.isScrollInProgress }
            .collect(ScrollSnapCollector(count, listState, store, dataState))
    }
}
