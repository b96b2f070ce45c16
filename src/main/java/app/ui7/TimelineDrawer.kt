/*
 * Draws a rounded outline just inside the drawing bounds in three stroked passes. The first is a
 * full border in the track colour. The second is a slightly thicker stroke in the start colour,
 * whose vertical gradient fades out within 1.2 times the offset from the top. The third is an
 * end-colour stroke that fades in over the same length at the bottom. Because the class is a
 * (DrawScope) -> Unit, an instance can be passed wherever a draw lambda is expected.
 */
package app.ui7

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class TimelineDrawer(
    private val offsetDp: Float,
    private val trackColor: Long,
    private val startColor: Long,
    private val endColor: Long
) : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        val offsetPx = with(drawBehind) { offsetDp.dp.toPx() }
        val strokePx = with(drawBehind) { 1.dp.toPx() }
        // The rectangle is one stroke width smaller and topLeft is shifted by half a stroke,
        // because a stroke is centred on its path; this keeps the whole stroke inside the bounds.
        val drawWidth = drawBehind.size.width - strokePx
        val drawHeight = drawBehind.size.height - strokePx
        val rectSize = Size(drawWidth, drawHeight)
        // The corner radius is the offset minus half a stroke. For example, offsetDp 12 at density
        // 2 gives a 24px offset and a 2px stroke, so the radius is 23px and the fade length is
        // 28.8px.
        val centerX = offsetPx - strokePx / 2.0f
        val centerY = centerX
        val topLeft = Offset(strokePx / 2.0f, strokePx / 2.0f)
        val cornerRadius = CornerRadius(centerX, centerY)
        val fadeLength = offsetPx * 1.2f

        // Each colour Long is read through toULong as the raw packed Compose colour value.
        drawBehind.drawRoundRect(
            color = Color(trackColor.toULong()),
            topLeft = topLeft,
            size = rectSize,
            cornerRadius = cornerRadius,
            style = Stroke(width = strokePx)
        )
        // Start colour fading out from the top edge
        drawBehind.drawRoundRect(
            brush = Brush.verticalGradient(
                listOf(
                    Color(startColor.toULong()),
                    Color.Transparent
                ),
                0f,
                fadeLength
            ),
            topLeft = topLeft,
            size = rectSize,
            cornerRadius = cornerRadius,
            style = Stroke(width = with(drawBehind) { 1.5.dp.toPx() })
        )
        // End colour fading in towards the bottom edge
        drawBehind.drawRoundRect(
            brush = Brush.verticalGradient(
                listOf(
                    Color.Transparent,
                    Color(endColor.toULong())
                ),
                drawBehind.size.height - fadeLength,
                drawBehind.size.height
            ),
            topLeft = topLeft,
            size = rectSize,
            cornerRadius = cornerRadius,
            style = Stroke(width = strokePx)
        )
    }
}
