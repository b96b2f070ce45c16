/*
 * Graphics-layer block that moves and scales a card from a source rect at progress 0 to its full
 * laid-out size at 1.
 */
package app.church.ui3

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.util.lerp

internal data class LayerTransformBlock(val sizeProvider: () -> Float, val rect: Rect, val sourceWidth: Float, val sourceHeight: Float, val insetLeft: Float, val insetTop: Float) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        val colors = sizeProvider().coerceIn(0f, 1f)
        scope.transformOrigin = TransformOrigin(0f, 0f)
        // E.g. rect width 100 px over source 400 px: scale 0.25 at progress 0, 0.625 at 0.5, 1 at
        // 1.
        scope.scaleX = lerp(rect.width / sourceWidth, 1f, colors)
        scope.scaleY = lerp(rect.height / sourceHeight, 1f, colors)
        scope.translationX = lerp(rect.left - insetLeft, 0f, colors)
        scope.translationY = lerp(rect.top - insetTop, 0f, colors)
    }
}
