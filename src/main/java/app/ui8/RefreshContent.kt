/*
 * Renders list content inside a box by bundling its states, list data, context, preferences, scope
 * and refresh handler into one BackdropData, with a fixed 10f first argument. That bundle is
 * passed as content to ActionButton together with the shared LazyListState, so the button and the
 * bundle drive the same list.
 */
package app.ui8

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import app.youth.PostComposer
import app.pages.ActionButton

internal class RefreshContent(
    private val headerOffset: Float,
    private val lastRefresh: Long,
    private val refreshing: MutableState<Boolean>,
    private val filter: MutableState<Any?>,
    private val sort: MutableState<Any?>,
    private val query: MutableState<Any?>,
    private val selection: MutableState<Any?>,
    private val mode: MutableState<Any?>,
    private val scroll: MutableState<Any?>,
    private val expanded: MutableState<Any?>,
    private val count: MutableState<Any?>,
    private val hover: MutableState<Any?>,
    private val color: MutableLongState,
    private val context: Context,
    private val prefs: SharedPreferences,
    private val scope: CoroutineScope,
    private val onRefresh: PostComposer,
    private val items: List<Any?>,
    private val entries: List<Any?>,
    private val source: LazyListState,
    private val loading: Boolean,
    private val showEmpty: Boolean
) {
    @Composable
    operator fun invoke(receiver: BoxScope) {
        // Rebuilt only when a listed key changes; filter, sort, query and the other state holders
        // are not keys and are passed as holders, so a change in their values does not trigger a
        // rebuild here.
        val content = remember(refreshing, onRefresh, items, loading, lastRefresh, prefs, source, scope, showEmpty, entries, context) { BackdropData(10f, lastRefresh, filter, sort, refreshing, query, selection, mode, scroll, expanded, count, hover, color, context, prefs, scope, onRefresh, items, entries, source, loading, showEmpty) }
        // Bottom padding is headerOffset plus 110 dp, so a headerOffset of 40 gives 150 dp while
        // the top stays at 2 dp.
        ActionButton(modifier = Modifier.fillMaxSize(), listState = source, contentPadding = PaddingValues(top = 2.dp, bottom = headerOffset.dp + 110.dp), verticalArrangement = Arrangement.spacedBy(16.dp), content = content)
    }
}
