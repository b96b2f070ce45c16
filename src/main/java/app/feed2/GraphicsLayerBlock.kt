/*
 * Implements a graphics-layer block as a class whose single value is applied either as a uniform
 * scale when kind is 0, or as an alpha for any other kind.
 */
package app.feed2

import androidx.compose.ui.graphics.GraphicsLayerScope

private class GraphicsLayerBlock(
    private val alpha: Float,
    private val kind: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            0 -> { // scaleX/Y
                scope.scaleX = alpha; scope.scaleY = alpha
            }
            else -> { // alpha
                // Maps 0.45..1 onto 0..1, so 0.725 gives 0.5, and any value at or below 0.45 is
                // fully transparent.
                scope.alpha = ((alpha - 0.45f) / 0.55f).coerceIn(0f, 1f)
            }
        }
    }
}
