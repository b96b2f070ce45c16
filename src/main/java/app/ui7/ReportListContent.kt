/*
 * Fills a two-tab list into the x.g_2 scope and picks the tab from listState. Two fixed leading
 * items always come first, and the second is built from listState. The reports tab adds an
 * optional header bound to pendingFlag, one of two empty notices and a row per PostReport. The
 * other tab adds a search bar from searchText, chips and title, an optional title item, a loading
 * or error block, empty notices and a row per Church.
 */
package app.ui7

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.compose.theme.ContentLambda2
import app.ui.ChurchContentLambda2
import app.ui.ItemsBlock
import app.ui.ScreenContent
import app.ui.churchscreens.ChurchScreenLambda
import Z.q

class ReportListContent(
    private val showHeader: Boolean,
    private val isFiltered: Boolean,
    private val items: List<PostReport>,
    private val isLoading: Boolean,
    private val hasError: Boolean,
    private val selectedId: Long?,
    private val showEmptyState: Boolean,
    private val emptyItems: List<Post2>,
    private val messages: List<Church>,
    private val listState: MutableIntState,
    private val pendingFlag: MutableState<Boolean>,
    private val onItemClick: (PostReport) -> Unit,
    private val onSelect: (Long?) -> Unit,
    private val onRetry: (List<ChurchDto>) -> Unit,
    private val searchText: MutableState<TextFieldValue>,
    private val chips: List<String>,
    private val title: MutableState<String>,
    private val onAction: () -> Unit,
    private val query: String,
    private val itemContent: (Church, Boolean) -> Unit,
    private val onDismiss: (Church) -> Unit,
) : (x.g_2) -> Unit {
    override fun invoke(scope: x.g_2) {
        x.g_2.p(scope, null, ReportListSlots.headerItem, 3)
        x.g_2.p(scope, null, h0.c_2(ChurchContentLambda2(7, listState), true, -546635871), 3)
        // The first tab lists reports, any other tab lists messages.
        if (listState.intValue == 0) {
            if (showHeader) {
                x.g_2.p(scope, null, h0.c_2(StateItemContent(6, pendingFlag), true, -1783003518), 3)
            }
            // Exactly one of these two notices appears for an empty report list, picked by
            // isFiltered. A non-empty list gets neither.
            if (isFiltered && items.isEmpty()) {
                x.g_2.p(scope, null, ReportListSlots.filteredEmptyItem, 3)
            }
            if (!isFiltered && items.isEmpty()) {
                x.g_2.p(scope, null, ReportListSlots.emptyItem, 3)
            }
            val itemKey = ItemKeySelector(5)
            scope.q(
                items.size,
                ItemsBlock(14, itemKey, items),
                ListContentType(10, items),
                h0.c_2(ReportRowContent(items, onItemClick, onSelect, onRetry, 0), true, 802480018),
            )
        } else {
            x.g_2.p(scope, null, h0.c_2(ChurchScreenLambda(searchText, chips, title, 3), true, -1927481324), 3)
            // Any non-empty title, even a single space, adds the StateItemContent item for it.
            if (title.value.length > 0) {
                x.g_2.p(scope, null, h0.c_2(StateItemContent(7, title), true, -807699239), 3)
            }
            // The status block needs both a loading or error condition and a non-null selectedId.
            // With selectedId null nothing is shown, even on error.
            if (isLoading || hasError) {
                if (selectedId != null) {
                    x.g_2.p(scope, null, h0.c_2(ScreenContent(isLoading, selectedId, onAction, 2), true, -1612390142), 3)
                }
            }
            // These checks look at different lists. With showEmptyState true only emptyItems is
            // checked; otherwise messages is checked and the ContentLambda2 item built from query
            // is added.
            if (showEmptyState && emptyItems.isEmpty()) {
                x.g_2.p(scope, null, ReportListSlots.secondTabEmptyItem, 3)
            }
            if (!showEmptyState && messages.isEmpty()) {
                x.g_2.p(scope, null, h0.c_2(ContentLambda2(query, 3), true, 1741656512), 3)
            }
            val messageKey = ItemKeySelector(6)
            scope.q(
                messages.size,
                ItemsBlock(15, messageKey, messages),
                ListContentType(11, messages),
                h0.c_2(MessageRowContent(messages, itemContent, onDismiss), true, 802480018),
            )
        }
    }
}
