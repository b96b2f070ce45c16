package app.feed2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import com.bribero.church.data.Group

// Item content for a LazyColumn (layout 0) or a LazyVerticalGrid (any other layout).
internal class GroupListContent(
    private val selectedIndex: Int,
    private val layout: Int,
    private val onOpen: (Group) -> Unit,
    private val groups: List<Group>,
) : (Any) -> Unit {
    /**
     * Layout 0 needs a LazyListScope and any other layout a LazyGridScope; a mismatched scope
     * fails the cast.
     */
    override fun invoke(scope: Any) {
        when (layout) {
            // Lazy layouts need distinct keys, so items are keyed by their position in groups.
            0 -> (scope as LazyListScope).itemsIndexed(groups, key = { index, _ -> index }) { index, group ->
                GroupListEntry(index, group)
            }
            else -> (scope as LazyGridScope).itemsIndexed(groups, key = { index, _ -> index }) { index, group ->
                GroupListEntry(index, group)
            }
        }
    }

    @Composable
    private fun GroupListEntry(index: Int, group: Group) {
        // Selection is by position, so selectedIndex must refer to an index in groups. The empty
        // content leaves the circle blank.
        GroupChip(
            title = group.displayName,
            selected = index == selectedIndex,
            onClick = { onOpen(group) },
        ) {}
    }
}
