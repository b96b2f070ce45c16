/*
 * Fills a lazy container with one FileRowContent per element of items. The receiver is cast to
 * LazyGridScope or LazyListScope by kind, so a receiver of the other type throws
 * ClassCastException. Both branches build a key function and a content type from the same list,
 * and pass the row content through h0.c_2 with a different integer per branch.
 */
package app.ui7

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import app.lists.KeySelectorFn

// kind 0 fills a grid, other kinds fill a column.
class LazyListBuilder(
    val items: List<*>,
    val context: Context,
    val selected: MutableState<String?>,
    val actions: FileActions,
    val kind: Int,
) : Function1<Any, Unit> {

    override fun invoke(receiver: Any) {
        when (kind) {
            0 -> {
                val scope = receiver as LazyGridScope
                val keyOf = KeySelector(15)
                val list = items
                // The count is read once per builder run, so rows follow items only when the
                // builder is invoked again.
                val count = list.size
                val key = KeySelectorFn(21, keyOf, list)
                val contentType = KeySelectorType(15, list)
                val content = FileRowContent(list, context, selected, actions, 0)
                // LazyGridScope.items takes a span argument before contentType; null leaves each
                // item at the default single cell.
                scope.items(count, key, null, contentType, h0.c_2(content, true, -1117249557))
            }
            else -> {
                val scope = receiver as LazyListScope
                val keyOf = KeySelector(16)
                val list = items
                val count = list.size
                val key = KeySelectorFn(22, keyOf, list)
                val contentType = KeySelectorType(16, list)
                val content = FileRowContent(list, context, selected, actions, 1)
                scope.items(count, key, contentType, h0.c_2(content, true, 802480018))
            }
        }
    }
}
