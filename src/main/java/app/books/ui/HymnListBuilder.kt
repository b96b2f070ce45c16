/*
 * Adds the hymn list's rows to a lazy list. A header, and possibly a download plan, appear only
 * when the query is empty. A loading or offline notice appears whenever nothing is pending, and
 * then one row follows per hymn.
 */
package app.books.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.bribero.church.data.BookHymn
import com.bribero.church.data.ScoreRepository

internal fun LazyListScope.hymnListItems(
    query: String,
    pendingDownloads: List<BookHymn>,
    items: List<BookHymn>,
    onAction: () -> Unit,
    color: Long,
    selected: MutableState<String?>
) {
    if (query.isEmpty()) {
        item { ListHeader(onAction, color) }
        // The plan row shows only while ScoreRepository.downloaded is below the pending count. For
        // example, with 3 pending, 2 downloaded shows it and 3 downloaded hides it.
        if (pendingDownloads.isNotEmpty() && ScoreRepository.downloaded < pendingDownloads.size) {
            item { PlanListItems(pendingDownloads) }
        }
    }
    // This check does not depend on the query, so the notice also sits above search results.
    if (pendingDownloads.isEmpty()) item { offlineNotice() }
    // Lazy lists require distinct keys, so hymnKey must give each hymn a unique value or the list
    // throws.
    items(items, key = { hymnKey(it) }) { HymnRow(it, color, selected) }
}
