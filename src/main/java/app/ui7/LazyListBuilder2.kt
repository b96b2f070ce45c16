/*
 * Builds the history list for a LazyColumn: when the list is empty, one placeholder item is shown,
 * chosen by the loading flag. Then one keyed row is emitted per entry. The class is itself the
 * LazyListScope lambda, so every callback and flag it holds is handed unchanged to each row.
 */
package app.ui7

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

/** Content of the history list: a loading or empty placeholder, then one row per entry. */
internal class HistoryPages(
    private val loading: Boolean,
    private val entries: List<HistoryEntry>,
    private val onSelect: (Any?, Any?) -> Unit,
    private val onShare: (Any?, Any?) -> Unit,
    private val expanded: Boolean,
    private val onEdit: (Any?, Any?) -> Unit,
    private val onDelete: (Any?) -> Unit,
    private val onRename: (Any?, Any?) -> Unit,
    private val onFavorite: (Any?) -> Unit,
    private val onPlay: (Any?) -> Unit,
    private val onDownload: (Any?) -> Unit,
    private val onRemoveDownload: (Any?) -> Unit,
    private val onMove: (Any?, Any?) -> Unit,
    private val onExpand: (Any?) -> Unit,
    private val onLongPress: (Any?, Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The spinner item appears only while loading with nothing to show yet; once entries
        // exist, rows replace it even if loading is still true.
        if (loading && entries.isEmpty()) scope.item { HistoryLoading() }
        if (!loading && entries.isEmpty()) scope.item { HistoryEmpty() }
        // Rows are keyed by entry id, so Compose keeps each row's state across reorders; lazy
        // lists require these keys to be unique.
        scope.items(entries, key = { it.id }) { entry ->
            HistoryEntryRow(
                entry, onSelect, onShare, expanded, onEdit, onDelete, onRename, onFavorite,
                onPlay, onDownload, onRemoveDownload, onMove, onExpand, onLongPress,
            )
        }
    }
}
