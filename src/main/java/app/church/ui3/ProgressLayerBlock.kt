/*
 * A graphicsLayer block that fades the layer in and slides it up to rest as progress grows.
 */
package app.church.ui3

import androidx.compose.ui.graphics.GraphicsLayerScope

/** Слой проявляется и сдвигается по значению прогресса. */
class ProgressLayerBlock(
    private val progress: () -> Float,
    private val scale: Float,
    private val offset: Float,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // With progress 50, scale 100 and offset 20, alpha is 0.5 and translationY is 7.5, and
        // from progress 80 onwards the translation stays 0.
        graphicsLayer.alpha = (progress() / scale).coerceIn(0f, 1f)
        graphicsLayer.translationY = (offset - progress() / 4f).coerceAtLeast(0f)
    }
}
