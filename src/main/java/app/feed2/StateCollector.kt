/*
 * Drawing, animation and input helpers for Compose modifiers. The two fade functions mask already
 * drawn content with BlendMode.DstIn, which scales the content by the alpha of the gradient. For
 * that mask to act only on the layer's own pixels, the layer needs the offscreen compositing set
 * by offscreenLayer. The highlight drawer paints a faint ring and a shaded border over the
 * content. The keyframes and the pointer collector drive scale and press animations.
 */
package app.feed2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * With offscreen compositing, DstIn blending cuts into this layer alone and not into what lies
 * behind it.
 */
internal fun GraphicsLayerScope.offscreenLayer() {
    compositingStrategy = CompositingStrategy.Offscreen
}

/** Masks the content with the alpha stops in [edgeFadeStops]. */
internal fun ContentDrawScope.drawEdgeFade() {
    drawContent()
    // The alpha of each black stop decides how much content stays visible at that height, from 0
    // (hidden) to 1 (fully shown).
    val stops = edgeFadeStops.map { (stop, alpha) -> stop to Color.Black.copy(alpha = alpha) }
    drawRect(
        brush = Brush.verticalGradient(*stops.toTypedArray()),
        blendMode = BlendMode.DstIn,
    )
}

/** Fades the content in over the top 28dp. */
internal fun ContentDrawScope.drawTopFade() {
    drawContent()
    // Turns 28dp into a fraction of the height. For example, 28px over a 280px height gives 0.1. A
    // height under 28dp is clamped to 1, so the fade then spans the whole height.
    val fadeEnd = (28.dp.toPx() / size.height).coerceIn(0f, 1f)
    drawRect(
        brush = Brush.verticalGradient(0f to Color.Transparent, fadeEnd to Color.Black),
        blendMode = BlendMode.DstIn,
    )
}

internal fun ContentDrawScope.backdropGlassHighlights() {
    drawContent()
    val ringWidth = 30.dp.toPx()
    val ringRadius = 95.dp.toPx()
    // Center is (width − 40dp, height − 25dp). The stroke is centered at an 80dp radius, so it
    // covers 65–95dp and runs partly past the bounds.
    drawCircle(
        color = Color.White.copy(alpha = 0.055f),
        radius = ringRadius - ringWidth / 2,
        center = Offset(
            55.dp.toPx() + (size.width - 95.dp.toPx()),
            70.dp.toPx() + (size.height - 95.dp.toPx()),
        ),
        style = Stroke(width = ringWidth),
    )
    val borderWidth = 1.dp.toPx()
    val corner = 20.dp.toPx()
    val halfBorder = borderWidth / 2
    // A white highlight fades out over the top 12% and a dark shade fades in over the bottom 12%.
    // The shape is inset and the corner reduced by half the stroke, so the stroke's outer edge
    // meets the bounds with a 20dp radius.
    drawRoundRect(
        brush = Brush.verticalGradient(
            0f to Color.White.copy(alpha = 0.22f),
            0.12f to Color.White.copy(alpha = 0f),
            0.88f to Color.Black.copy(alpha = 0f),
            1f to Color.Black.copy(alpha = 0.22f),
        ),
        topLeft = Offset(halfBorder, halfBorder),
        size = Size(size.width - borderWidth, size.height - borderWidth),
        cornerRadius = CornerRadius(corner - halfBorder, corner - halfBorder),
        style = Stroke(width = borderWidth),
    )
}

/**
 * Holds 1 until 2600ms, then pulses twice, to 1.24 by 2740 and to 1.16 by 3020, and settles at 1
 * by the end of the 3420ms cycle.
 */
internal fun KeyframesSpec.KeyframesSpecConfig<Float>.pulseKeyframes() {
    durationMillis = 3420
    1f at 2600
    1.24f at 2740
    1f at 2900
    1.16f at 3020
    1f at 3420
}

/** Watches every pointer event and animates [pressProgress] to the current pressed state. */
internal suspend fun AwaitPointerEventScope.collectPressState(
    scope: CoroutineScope,
    pressProgress: Animatable<Float, AnimationVector1D>,
): Nothing {
    while (true) {
        // Reads events without consuming them, so other handlers still receive them.
        val event = awaitPointerEvent(PointerEventPass.Main)
        val pressed = event.changes.any { it.pressed }
        // Launches one animation per event, and a newer animateTo cancels the running one, so the
        // target follows the latest pressed state.
        scope.launch { pressProgress.animateTo(if (pressed) 1f else 0f) }
    }
}
