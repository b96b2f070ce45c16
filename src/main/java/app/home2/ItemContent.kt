/*
 * Returns a lazy list item lambda instead of drawing content itself, so a caller can hand it to a
 * lazy list's items call. When invoked with an index, it reads that sermon from the captured list,
 * wraps a SermonCard in a bottom-padded Box and passes the click, long-click and action callbacks
 * through to the card.
 */
package app.home2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui7.CardSpacing
import app.ui7.SermonCard
import com.bribero.church.data.Sermon

// Lazy list item showing the sermon at the given index as a card; the card whose id equals
// selectedId is drawn as selected.
fun ItemContent(
    items: List<Sermon>,
    enabled: Boolean,
    selectedId: Int?,
    onItemClick: (Sermon) -> Unit,
    onItemLongClick: (Sermon) -> Unit,
    onItemAction: (Sermon) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    Box(
        modifier = Modifier.padding(bottom = CardSpacing),
        contentAlignment = Alignment.Center
    ) {
        val sermonId = item.id
        // A null selectedId means no card is selected; with selectedId 5, only the item whose id
        // is 5 gets true.
        val isSelected = selectedId != null && selectedId == sermonId
        // Click and action are wrapped in lambdas that capture this item, while the long-click
        // callback is passed to the card as it is.
        SermonCard(
            sermon = item,
            enabled = enabled,
            isSelected = isSelected,
            onClick = { onItemClick(item) },
            onLongClick = onItemLongClick,
            onActionClick = { onItemAction(item) },
            false
        )
    }
}
