/*
 * Handles verse focus requests by scrolling the verse list to the requested verse and highlighting
 * it for 1.1 s. If a request's query or page differs from the current state, it first updates
 * both, stops the speaker and waits for the list to reload. Requests without a verse, or those
 * that meet an empty list, end silently. A verse with no match calls onNoMatch.
 */
package app.ui7

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.bribero.church.data.BibleVerse
import com.bribero.church.data.VerseSpeaker
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class SearchEmitter(
    private val recorder: VerseSpeaker,
    private val onNoMatch: () -> Unit,
    private val listState: LazyListState,
    private val queryState: MutableState<String>,
    private val pageSize: MutableIntState,
    private val items: MutableState<List<BibleVerse>>,
    private val highlighted: MutableState<Int?>,
) : FlowCollector<VerseFocusRequest> {

    override suspend fun emit(value: VerseFocusRequest) {
        val request = value

        val verseNumber = request.verse ?: return
        val requestedQuery = request.query
        // A null page counts as the current page, so only a new query or an explicitly different
        // page triggers a reload.
        if (requestedQuery != null &&
            (requestedQuery != queryState.value ||
                (request.page ?: pageSize.intValue
                    ) != pageSize.intValue
                )) {
            val before = items.value
            queryState.value = requestedQuery
            pageSize.intValue = (request.page ?: 1).coerceAtLeast(1)
            recorder.stop()
            // Waits up to 4 s for the list to be reloaded.
            withTimeoutOrNull(4_000) {
                // The lists are compared by reference, so any newly assigned list ends the wait.
                // On timeout the search uses whatever list is present.
                snapshotFlow { items.value }.first { it !== before }
            }
        }
        val all = items.value
        if (all.isEmpty()) return
        val index = all.indexOfFirst { it.number == verseNumber }
        if (index < 0) {
            onNoMatch()
            return
        }
        // The list starts after 4 leading items.
        listState.animateScrollToItem(index + 4)

        highlighted.value = verseNumber
        delay(1100)
        highlighted.value = null
    }
}
