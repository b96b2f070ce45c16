package app.feed2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import app.pager.scaleFor

// graphicsLayer (kind 0) and drawWithContent (any other kind) blocks for a
// list item: the further the item is from the center, the smaller it is and
// the darker the overlay drawn over it.
class PulseModifierLambda(private val listState: LazyListState, private val index: Int, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast must match kind, so a kind-0 instance works only as a graphicsLayer
                // block.
                val layer = p1 as GraphicsLayerScope
                // A factor of 1 scales the card to 0.88, and a factor of 0 keeps it at full size.
                val f1 = 1.0f - scaleFor(listState, index) * 0.12f
                layer.scaleX = f1
                layer.scaleY = f1
            }
            else -> {
                val scope = p1 as ContentDrawScope
                // Content is drawn first so the overlay covers it. At factor 1 the black is 15%
                // opaque.
                scope.drawContent()
                val f = scaleFor(listState, index)
                // Nothing is drawn for a zero or negative factor.
                if (f > 0.0f) {
                    scope.drawRoundRect(
                        color = Color.Black.copy(alpha = f * 0.15f),
                        cornerRadius = CornerRadius(with(scope) { 22.dp.toPx() }),
                    )
                }
            }
        }
    }
}
