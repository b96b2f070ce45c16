/*
 * Drives the indicator's graphics layer from the shared animator. Each call interpolates the
 * layer's bounds between a collapsed rectangle and the expanded rectangle. Those bounds set the
 * layer's scale, translation and rounded-corner clip. Progress also sets the shadow and, when no
 * captured bitmap is present, the alpha.
 */
package app.pullrefresh

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.util.lerp
import kotlin.jvm.functions.Function1

internal class IndicatorGraphicsBlock(
    private val state: MagnifierAnimator,
    private val showIndicator: Boolean,
    private val startOffsetPx: Float,
    private val yOffsetPx: Float,
    private val defaultAlpha: Float,
    private val minScale: Float,
    private val maxScale: Float,
    private val rotationDegrees: Float,
    private val shape: MutableState<Offset>,
    private val elevationPx: Float,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Clamping keeps every lerp below between its two endpoints even if the animation
        // overshoots.
        val progress = state.progress.value.coerceIn(0f, 1f)
        val position = state.visibleState.value
        // When the indicator is hidden and fully open, the layer stops clipping and drops the
        // rounded shape, and no other property is written on this call.
        if (!showIndicator && progress >= 1f) {
            graphicsLayer.shape = RectangleShape
            graphicsLayer.clip = false
            return
        }
        val x0 = graphicsLayer.size.height - startOffsetPx
        val x1 = yOffsetPx + startOffsetPx + position
        val y0 = graphicsLayer.size.width
        val y1 = graphicsLayer.size.height + yOffsetPx + position
        val visible = state.derivedState
        val collapsed =
            if (visible != null) {
                val offsetX = -shape.value.x
                val offsetY = -shape.value.y
                visible.bounds.translate(offsetX, offsetY)
            } else {
                // The inset is negative, so this rectangle shrinks rather than grows. With a width
                // of 100 it spans 20 to 80 horizontally, and its top and bottom move 20 inward
                // from x1 and y1.
                val inset = -((y0.minus(0f)) * 0.2f)
                Rect(0f - inset, x1 - inset, y0 + inset, inset + y1)
            }
        val left = lerp(collapsed.left, 0f, progress)
        val top = lerp(collapsed.top, x1, progress)
        val right = lerp(collapsed.right, y0, progress)
        val bottom = lerp(collapsed.bottom, y1, progress)
        // Uniform scale comes from the interpolated width over the layer width. A collapsed width
        // of 60 on a 100-wide layer at progress 0.5 gives 80/100 = 0.8. The 0.01 floor keeps later
        // divisions by scale finite.
        val scale = ((right - left) / graphicsLayer.size.width).coerceAtLeast(0.01f)
        graphicsLayer.scaleX = scale
        graphicsLayer.scaleY = scale
        // A top-left origin lets translationX and translationY equal the interpolated left and top
        // directly.
        graphicsLayer.transformOrigin = TransformOrigin(0f, 0f)
        graphicsLayer.translationX = left
        graphicsLayer.translationY = top - yOffsetPx - scale * startOffsetPx
        val visibleProgress = state.derivedState?.radius ?: defaultAlpha
        // morph stays 1 up to progress 0.8, then falls linearly to 0 at 1. For example, progress
        // 0.9 gives 0.5.
        val morph = 1f - ((progress - 0.8f) / 0.2f).coerceIn(0f, 1f)
        // The shape is drawn in unscaled layer units, so each radius is divided by scale. The
        // height is capped at x0. Each radius moves from visibleProgress toward a target that
        // eases from max(limit, elevationPx) down to the limit as morph drops.
        graphicsLayer.shape =
            CornerRadiiShape(
                startOffsetPx,
                minOf((bottom - top) / scale, x0),
                ((((maxOf(minScale, elevationPx) - minScale) * morph + minScale - visibleProgress) * progress) + visibleProgress) / scale,
                ((((maxOf(maxScale, elevationPx) - maxScale) * morph + maxScale - visibleProgress) * progress) + visibleProgress) / scale,
            )
        graphicsLayer.clip = true
        // (1 - p) * p * 8 is 0 at both ends and is clamped to 1 in the middle. Progress 0.1 gives
        // 0.72 of rotationDegrees, and 0.5 gives the full value.
        graphicsLayer.shadowElevation =
            rotationDegrees *
            (
                (1f - progress) * (progress * 8f)
            ).coerceIn(0f, 1f)
        // With a captured bitmap the layer is opaque. Otherwise it fades in over the first 14% of
        // progress, so 0.07 gives alpha 0.5.
        graphicsLayer.alpha =
            if (state.visible.value !=
                null
            ) {
                1f
            } else {
                ((progress) / 0.14f).coerceIn(0f, 1f)
            }
    }
}
