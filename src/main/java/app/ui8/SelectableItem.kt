/*
 * Draws one event from a fixed list as a lazy-list item and marks it selected when its id equals
 * the shared selected id. The selection flag and the style from ListItemStyle feed
 * AppUtils.weekHighlightModifier, whose modifier is set on the box around the post.
 */
package app.ui8

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import app.church.ui2.AppUtils
import app.youth.PostComposer
import app.ui.compose.YouthComposables
import app.ui7.ConfigHolder
import com.bribero.church.data.YouthEvent

internal class SelectableItem(
    private val items: List<YouthEvent>,
    private val selectedId: MutableState<Int?>,
    private val listener: PostComposer,
    private val isSelectable: Boolean
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this throws.
        val event = items[index]
        val isSelected = selectedId.value == event.id
        val style = ListItemStyle.style
        val modifier = AppUtils.weekHighlightModifier(isSelected, style)
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center        ) {
            // isSelectable is passed as requireLogin, and the block-layout setting is read on each
            // recomposition to decide whether the city is hidden.
            YouthComposables.PostItem(
                feed = event,
                onClick = listener,
                requireLogin = isSelectable,
                hideCity = ConfigHolder.isBlockLayout()
            )
        }
    }
}
