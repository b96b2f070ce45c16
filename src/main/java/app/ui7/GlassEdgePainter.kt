package app.ui7

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The edge of a glass control (see glassBackground): a 1dp rounded border in [border], lit from
 * above by [highlight] fading into the border colour, with [shade] along the lower half.
 */
class GlassEdgePainter(
    private val cornerRadius: Dp,
    private val border: Color,
    private val highlight: Color,
    private val shade: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val stroke = 1.dp.toPx()
            val radius = (cornerRadius.toPx() - stroke / 2f).coerceAtLeast(0f)
            val inset = Offset(stroke / 2f, stroke / 2f)
            val inner = Size(size.width - stroke, size.height - stroke)
            if (inner.width <= 0f || inner.height <= 0f) return
            drawRoundRect(
                brush = Brush.verticalGradient(listOf(highlight, border, border, shade)),
                topLeft = inset,
                size = inner,
                cornerRadius = CornerRadius(radius, radius),
                style = Stroke(width = stroke),
            )
        }
    }
}
