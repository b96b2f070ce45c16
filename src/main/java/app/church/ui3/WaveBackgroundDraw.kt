/*
 * Paints one frame of an animated background from the current progress value: a solid fill, a
 * radial glow whose centre drifts, and a grid of tinted, tilted images. Every position is
 * recomputed from progress on each call, and nothing is kept between frames.
 */
package app.church.ui3

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

/** Canvas content: a [startColor] fill, an [endColor] radial glow drifting with [progress], and
 *  staggered rows of [waveColor]-tinted copies of [brush] that scroll and sway over time. */
internal class WaveBackgroundDraw(val startColor: Color, val endColor: Color, val brush: ImageBitmap, val waveColor: Color, val progress: MutableFloatState) : (DrawScope) -> Unit {
    override fun invoke(drawscope: DrawScope) {
        drawscope.drawRect(color = startColor)
    // At progress 0, sin is 0 and cos is 1, so the glow starts at (0.5 of the width, 0.75 of the
    // height).
    val cx = drawscope.size.width * (0.5f + sin(progress.floatValue * 0.16f).times(0.35f))
    val cy = drawscope.size.height * (0.45f + cos(progress.floatValue * 0.11f).times(0.30f))
    val radius = max(drawscope.size.width, drawscope.size.height) * 0.6f
    val brush = Brush.radialGradient(
        colors = listOf(
            endColor,
            Color.Transparent,
        ),
        center = Offset(cx, cy),
        radius = radius,
    )
    drawscope.drawCircle(brush = brush, radius = radius, center = Offset(cx, cy))
    with(drawscope) {
        val spacing = 64.dp.toPx()
        val iconHeight = 26.dp.toPx()
        // The local gradient named brush shadows the property, so the qualified form is needed to
        // reach the image.
        val image = this@WaveBackgroundDraw.brush
        // Keeps the aspect ratio: a 100 by 50 image drawn 52 px tall is 104 px wide.
        val iconWidth = image.width * iconHeight / image.height
        val rowStep = spacing * 0.8f
        // Evaluated as (3 dp times progress) modulo spacing, so the sideways scroll wraps and
        // stays below one spacing.
        val xShift = 3.dp.toPx() * progress.floatValue % spacing
        val yShift = 4.dp.toPx() * progress.floatValue
        val tint = ColorFilter.tint(waveColor)
        // Rows start above the top edge so the upward scroll never shows a gap.
        var y = -rowStep * 2 - yShift % (rowStep * 2)
        // Wrapping y by two rows keeps each row's parity, and so its stagger and tilt, unchanged
        // across the wrap.
        var row = 0
        while (y < size.height + iconHeight) {
            var x = (if (row % 2 == 0) 0f else spacing / 2) - spacing + xShift
            while (x < size.width + spacing) {
                val phase = row * 0.9f + progress.floatValue * 0.5f
                // Dividing by density turns x back into dp, so the sway is the same on every
                // screen; it adds up to 6 degrees either way to the 12 degree base tilt.
                val sway = sin(x / density * 0.01f + phase) * 6f
                translate(x, y) {
                    val angle = (if (row % 2 == 0) -12f else 12f) + sway
                    // The pivot is the translated point, which is the image centre because the
                    // image is drawn offset by half its size.
                    rotate(degrees = angle, pivot = Offset.Zero) {
                        drawImage(
                            image = image,
                            srcOffset = IntOffset.Zero,
                            srcSize = IntSize(image.width, image.height),
                            dstOffset = IntOffset((-iconWidth / 2).toInt(), (-iconHeight / 2).toInt()),
                            dstSize = IntSize(iconWidth.toInt(), iconHeight.toInt()),
                            colorFilter = tint,
                        )
                    }
                }
                x += spacing
            }
            y += rowStep
            row++
        }
    }
    }
    
}
