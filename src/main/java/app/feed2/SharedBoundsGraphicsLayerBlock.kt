/*
 * Scale and translation go linearly from values that map the placed bounds onto sourceBounds at
 * progress 0 to identity at progress 1, with the origin pinned at the top-left corner. The clip
 * radius goes from half the source height, divided by the current vertical scale, to
 * cornerRadiusDp. The scrollState offset is added to the vertical translation at every progress.
 */
package app.feed2

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.dp

/**
 * Graphics-layer block that morphs the layer from [sourceBounds] to the bounds
 * held in [boundsState] as [progress] goes from 0 to 1. The layer is hidden
 * while those bounds are unknown or have no width.
 */
internal class SharedBoundsGraphicsLayerBlock(
    private val sourceBounds: Rect,
    private val progress: Float,
    private val density: androidx.compose.ui.unit.Density,
    private val boundsState: androidx.compose.runtime.MutableState<Rect?>,
    private val scrollState: androidx.compose.runtime.MutableFloatState,
    private val cornerRadiusDp: Float,
) : (GraphicsLayerScope) -> Unit {
    /**
     * This runs in the layer phase, so state read here makes the layer update when that state
     * changes.
     */
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Bounds are null until the first placement, and the alpha of 0 keeps the layer from
        // showing at full size before then.
        boundsState.value?.let { target ->
            val targetWidth = target.right - target.left
            val targetHeight = target.bottom - target.top
            if (!(targetWidth <= 0f)) {
                // For example, a 200×56 px source and a 1000×2000 px target give scaleX 0.2 and
                // scaleY 0.028.
                val scaleX = (sourceBounds.right - sourceBounds.left) / targetWidth
                val scaleY = (sourceBounds.bottom - sourceBounds.top) / targetHeight

                // With scaleX 0.2, curScaleX is 0.2 at progress 0, 0.6 at 0.5 and 1 at progress 1.
                val curScaleX = (1f - scaleX) * progress + scaleX
                val curScaleY = (1f - scaleY) * progress + scaleY

                // A top-left origin keeps the left and top edges fixed while scaling, so
                // translation alone positions that corner.
                graphicsLayer.transformOrigin = TransformOrigin(0f, 0f)
                graphicsLayer.scaleX = curScaleX
                graphicsLayer.scaleY = curScaleY

                // A source left of 100 and a target left of 8 give offsetX 92, so the translation
                // goes from 92 down to 0.
                val offsetX = sourceBounds.left - target.left
                val offsetY = sourceBounds.top - target.top
                val curTranslateX = (0f - offsetX) * progress + offsetX
                val curTranslateY = (0f - offsetY) * progress + offsetY
                graphicsLayer.translationX = curTranslateX
                // The vertical offset held in scrollState is added on top of the morph.
                graphicsLayer.translationY = curTranslateY + scrollState.floatValue

                val cornerRadiusPx = with(density) { cornerRadiusDp.dp.toPx() }
                // Dividing by the scale cancels the layer scaling. A 56 px source height at scale
                // 0.028 gives 1000 px, which draws as 28 px, a pill. The 0.01 floor keeps the
                // divisor positive.
                val sourceCornerRadius =
                    (sourceBounds.bottom - sourceBounds.top) / 2f / curScaleY.coerceAtLeast(0.01f)
                val targetCornerRadius = cornerRadiusPx
                graphicsLayer.clip = true
                graphicsLayer.shape = RoundedCornerShape(
                    CornerSize(
                        maxOf(0f, (targetCornerRadius - sourceCornerRadius) * progress + sourceCornerRadius),
                    ),
                )
            } else {
                graphicsLayer.alpha = 0f
            }
        } ?: run {
            graphicsLayer.alpha = 0f
        }
    }
}
