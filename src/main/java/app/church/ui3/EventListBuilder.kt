/*
 * Fills a lazy list for a group's events: a month header and a scope header at the top, then one
 * row per event. Both headers share monthState. Every row gets the event list, the management
 * flag, the selection state, the coroutine scope, the API, the group and the content and status
 * states to work with.
 */
package app.church.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.adapters.LambdaAdapter
import app.lists.ItemKey
import app.ui.ChurchContentLambda
import app.ui7.SermonScreenContent
import com.bribero.church.data.Api
import com.bribero.church.data.Group
import kotlinx.coroutines.CoroutineScope

class EventListBuilder(
    val events: List<Any?>,
    val eventsByMonth: Map<Any, Any>,
    val monthState: MutableState<Long>,
    val selectedScope: Int,
    val canManage: Boolean,
    val selectionState: MutableState<String>,
    val coroutineScope: CoroutineScope,
    val api: Api,
    val group: Group,
    val contentState: MutableState<Boolean>,
    val statusState: MutableState<Any?>,
) : (LazyListScope) -> Unit {

    /**
     * The casts below turn each ComposableLambda into the item content type that LazyListScope
     * expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(listScope: LazyListScope) {
        val monthContent = ChurchContentLambda(13, eventsByMonth, monthState)
        // Fixed string keys keep each header's item state tied to that header when the rows below
        // change.
        listScope.item(
            key = "month",
            content = composableLambdaInstance(969853245, true, monthContent) as @Composable LazyItemScope.() -> Unit,
        )
        val scopeContent = SermonScreenContent(selectedScope, 2, monthState)
        listScope.item(
            key = "scope",
            content = composableLambdaInstance(1702267814, true, scopeContent) as @Composable LazyItemScope.() -> Unit,
        )
        val itemKey = ItemKey(8)
        val size = events.size
        val keyFactory = LambdaAdapter(itemKey, events, 13)
        val contentType = Account(2, events)
        val rowContent = ListItemContent(
            events,
            canManage,
            selectionState,
            coroutineScope,
            api,
            group,
            contentState,
            statusState,
        )
        // The arguments follow items(count, key, contentType, itemContent). There is one row per
        // index in events, so an empty list shows only the two headers.
        listScope.items(
            size,
            keyFactory,
            contentType,
            composableLambdaInstance(802480018, true, rowContent) as @Composable LazyItemScope.(Int) -> Unit,
        )
    }
}
