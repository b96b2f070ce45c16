/*
 * A DrawScope callback that reads the showHighlight, highlightX and highlightWidth state on every
 * draw, so the highlight follows the springs driven by the animate lambdas. The highlight is inset
 * by BorderWidth at the top and bottom and pushed right by BorderWidth from highlightX.
 */
package app.glass

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// Draws the pill background and, when shown, the highlight with a shadow 1dp below it.
class BorderDrawer(
    val backgroundColor: Color,
    val state: GlassMenuState,
    val topColor: Color,
    val bottomColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Using half the height as the corner radius turns both ends into semicircles.
        val halfHeight = drawScope.size.height / 2f
        drawScope.drawRoundRect(
            color = backgroundColor,
            cornerRadius = CornerRadius(halfHeight, halfHeight),
        )
        if (state.showHighlight.value) {
            val strokeWidth = with(drawScope) { BorderWidth.toPx() }
            // Example: height 40px with a 2px stroke gives an inner height of 36px and a radius of
            // 18px.
            val innerHeight = drawScope.size.height - 2 * strokeWidth
            val radius = innerHeight / 2f
            val start = state.highlightX.value + strokeWidth
            // The topColor layer is drawn first and sits 1dp lower. The bottomColor layer is then
            // drawn over it at the inset top, so only a 1dp band of topColor shows underneath.
            val shadowTop = with(drawScope) { 1.dp.toPx() } + strokeWidth
            drawScope.drawRoundRect(
                color = topColor,
                topLeft = Offset(start, shadowTop),
                size = Size(state.highlightWidth.value, innerHeight),
                cornerRadius = CornerRadius(radius, radius),
            )
            drawScope.drawRoundRect(
                color = bottomColor,
                topLeft = Offset(start, strokeWidth),
                size = Size(state.highlightWidth.value, innerHeight),
                cornerRadius = CornerRadius(radius, radius),
            )
        }
    }
}
