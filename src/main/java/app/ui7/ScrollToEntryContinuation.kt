package app.ui7

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import model.ListItem

/**
 * Scrolls the list to the entry with [initialId] (on the day [initialStartsAt], when given),
 * or else to the header of that day, and then calls [onDone].
 */
class ScrollToEntryContinuation(
    private val initialId: Int?,
    private val initialStartsAt: String?,
    private val descending: Boolean,
    private val entries: List<Occurrence>,
    private val listState: LazyListState,
    private val indexOffset: Int,
    private val onDone: () -> Unit,
    private val latestStartsAtState: MutableState<String>,
    private val earliestStartsAtState: MutableState<String>,
    private val selectedIdState: MutableState<Int?>,
) {
    /**
     * A null id or null startsAt, in every path below that gives up, returns without calling
     * onDone. onDone only runs after a successful scroll.
     */
    suspend fun run(scope: CoroutineScope) {
        val targetId = initialId
        val startsAt = initialStartsAt

        // Nothing to scroll to — bail early
        if (targetId == null && startsAt == null) return

        // Expand date range to accommodate the requested startsAt date
        if (startsAt != null) {
            // latestStartsAt always takes startsAt, while earliestStartsAt only ever moves
            // earlier, so the range ends up holding startsAt.
            latestStartsAtState.value = startsAt
            // The strings compare lexicographically, which orders days correctly only when both
            // use the same fixed-width format.
            if (startsAt < earliestStartsAtState.value) {
                earliestStartsAtState.value = startsAt
            }
        }

        // Build the grouped item list
        val items =
            if (descending) {
                groupOccurrencesByDayDescending(startsAt ?: latestStartsAtState.value, entries)
            } else {
                var begin = earliestStartsAtState.value
                val until = startsAt ?: earliestStartsAtState.value

                // Clamp begin so we don't go past the requested day
                if (begin > until) {
                    begin = until
                }
                groupOccurrencesByDay(begin, entries)
            }

        // Wait for a frame so the list has been laid out before scrolling
        withFrameNanos { }

        // 1. Prefer an exact id + startsAt match, then an id-only match
        val entryIndex = findKeyedIndex(items, targetId, startsAt) ?: findIdIndex(items, targetId)

        // 2. Fall back to matching the day header
        val index =
            if (entryIndex != null) {
                entryIndex
            } else {
                // With no day given there is no header to fall back to.
                if (startsAt == null) return

                val headerIndex = items.indexOfFirst { it is ListItem.Header && it.text == startsAt }
                if (headerIndex < 0) return
                headerIndex
            }

        // indexOffset shifts past list positions that come before the grouped items.
        listState.scrollToItem(index + indexOffset, 0)
        if (entryIndex != null) {
            // A header match scrolls but leaves the selection unchanged.
            selectedIdState.value = targetId
        }
        onDone()
    }

    /**
     * Finds the index of an entry whose [Occurrence.id] and the first ten characters of its
     * [Occurrence.startsAt] match the given criteria, returning null if no match is found.
     */
    private fun findKeyedIndex(
        items: List<ListItem>,
        targetId: Int?,
        startsAt: String?
    ): Int? {
        for ((index, item) in items.withIndex()) {
            if (item is ListItem.Entry) {
                val occurrence = item.entry
                val idMatches = targetId != null && occurrence.id == targetId

                // take(10) keeps the first ten characters, so an entry whose startsAt carries more
                // than the day string can still match that day.
                if (idMatches && (startsAt == null || occurrence.startsAt.take(10) == startsAt)) return index
            }
        }
        return null
    }

    /**
     * Finds the index of the first entry whose [Occurrence.id] equals [targetId],
     * returning null if there is none.
     */
    private fun findIdIndex(items: List<ListItem>, targetId: Int?): Int? {
        // A null targetId never matches, so this returns null.
        val index = items.indexOfFirst { it is ListItem.Entry && targetId != null && it.entry.id == targetId }
        return if (index < 0) null else index
    }
}
