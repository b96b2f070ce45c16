package app.ui7

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group
import kotlinx.coroutines.CoroutineScope

/**
 * Content lambda for the LazyColumn: an empty-state item while [items] is empty and
 * [showEmptyState] is set, then one [ReplyListItemContent] row per item.
 */
class LazyListContent(
    private val items: List<Any?>,
    private val showEmptyState: MutableState<Boolean>,
    private val dataSource: String,
    private val cache: Group,
    private val itemMap: Map<String, Any?>,
    private val onLoadMore: (Any?, Any?) -> Unit,
    private val onItemLongClick: (Any?) -> Unit,
    private val onRefresh: (Any?, Any?) -> Unit,
    private val onError: (Any?) -> Unit,
    private val listener: (Any?) -> Unit,
    private val onSelect: A0.a_2,
    private val onDismiss: (Any?, Any?) -> Unit,
    private val selectedState: MutableState<Any?>,
    private val onItemAction: (Any?) -> Unit,
    private val context: Context,
    private val isTablet: Boolean,
    private val scope: CoroutineScope,
    private val repository: ChurchRepository,
    private val sections: List<Any?>,
    private val titleState: MutableState<String?>,
    private val subtitleState: MutableState<String?>,
    private val countState: MutableState<Int?>,
    private val loadingState: MutableState<Boolean?>,
    private val errorState: MutableState<Boolean?>,
) : Function1<LazyListScope, Unit> {

    /**
     * Called by the LazyColumn DSL block. Sets up the empty-state item and one item per entry.
     */
    override operator fun invoke(lazyListScope: LazyListScope) {
        // Empty-state placeholder — shown only when the list is empty and the flag is set
        if (items.isEmpty() && showEmptyState.value) {
            // The key and content type are null, so the placeholder gets Compose's default
            // position-based key.
            lazyListScope.item(null, null, ButtonStyles.buttonStyle)
        }

        // One item per entry, keyed through the key selector
        val keySelector = KeySelector(4)
        // When items is empty, the count is zero and the placeholder above is the only child.
        val listSize = items.size
        // The key function and the content-type function read the same items list, so their
        // indices line up with the rows. Keys must be unique, because LazyColumn rejects
        // duplicates with an exception.
        val itemKeyFn = ItemKeyFunction(13, keySelector, items)

        // Content type for each index
        val itemFn = ItemContentFunction(9, items)

        // Composable content of each entry row
        val contentComposable = ReplyListItemContent(
            items, dataSource, cache, itemMap, onLoadMore, onItemLongClick, onRefresh, onError, listener,
            onSelect, onDismiss,
            selectedState, onItemAction, context, isTablet, scope, repository, sections,
            titleState, subtitleState, countState, loadingState, errorState
        )

        // Each index is rendered by the shared ReplyListItemContent, so every row sees the same
        // state holders and callbacks.
        lazyListScope.items(
            listSize.toInt(), itemKeyFn,
            itemFn
        ) { index -> contentComposable(this, index) }
    }
}
