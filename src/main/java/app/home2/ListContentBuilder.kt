/*
 * Function objects that capture their data when constructed and do their work only when invoked.
 * Three of them fill a lazy list scope from a captured list: two Compose scopes and one Glance
 * widget scope. The fourth handles a submitted string by launching a send on the sender's
 * coroutine scope, so its invoke returns before the send finishes.
 */
package app.home2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.glance.appwidget.lazy.LazyListScope as GlanceLazyListScope
import app.ids.ItemIdLambda
import app.keys.KeySelector
import app.lambdas.IndexLambda
import app.lambdas.StateLambda
import app.lists.RowItemContent
import app.posts.PostSender
import app.posts.SendBodyTask
import app.screens.NoResultsItem
import app.ui7.SermonItemContent
import app.widget.WidgetItemContent
import com.bribero.church.data.Sermon
import kotlinx.coroutines.launch

// Content of a LazyRow: one item per sermon.
class ListContentBuilder(
    private val items: List<Sermon>,
    private val onItemClick: (Sermon) -> Unit,
    private val onItemLongClick: (Sermon, Int) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Keying by sermon id lets each item keep its state when the list is reordered, but ids
        // must be unique within the list. The Boolean content type keeps items with a video URL
        // apart from those without when compositions are reused.
        lazyListScope.items(
            count = items.size,
            key = { index -> items[index].id },
            contentType = { index -> items[index].videoUrl != null },
            itemContent = SermonItemContent(items, onItemClick, onItemLongClick)
        )
    }
}

// Content of a LazyColumn over a filtered list.
class FilteredListContent(
    private val items: List<Any?>,
    private val allItems: State<List<Any?>>,
    private val itemState: State<Any?>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // If the full list is empty, no placeholder is added, so an empty full list draws nothing
        // at all.
        val empty = allItems.value.isEmpty()
        // The full list has entries, but none are left after filtering.
        if (!empty && items.isEmpty()) {
            // For example, with 10 entries in the full list and 0 after filtering, this single
            // placeholder is the only row.
            lazyListScope.item(content = NoResultsItem)
        }
        // Runs even when the placeholder was added; a count of 0 adds no rows.
        lazyListScope.items(
            count = items.size,
            key = IndexedKey(3, KeySelector(19), items),
            contentType = IndexLambda(21, items),
            itemContent = RowItemContent(items, itemState, 3)
        )
    }
}

// Sends the given body from the sender's coroutine scope.
class BodySubmitHandler(
    private val sender: PostSender,
    private val sentState: State<Any?>,
    private val resultState: MutableState<Any?>,
) : Function1<String, Unit> {
    override fun invoke(body: String) {
        // A new completion callback is built on every submit, wired to both states.
        val onDone = StateLambda(15, sentState, resultState)
        // The send runs in the sender's scope, so cancelling that scope stops it.
        sender.scope.launch(block = SendBodyTask(sender, body, onDone, null))
    }
}

// Content of a Glance widget LazyColumn.
class WidgetListContent(
    private val items: List<Any?>,
    private val context: Context,
    private val extras: Map<Any?, Any?>,
) : Function1<GlanceLazyListScope, Unit> {
    override fun invoke(lazyListScope: GlanceLazyListScope) {
        // Each row's Glance item id is computed from its index in the captured list.
        lazyListScope.items(
            count = items.size,
            itemId = ItemIdLambda(1, items),
            itemContent = WidgetItemContent(items, context, extras)
        )
    }
}
