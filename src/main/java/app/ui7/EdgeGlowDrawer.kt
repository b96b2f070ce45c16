package app.ui7

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

/**
 * Draws the content, then, while the alpha is above zero, fills a rect that reaches
 * [radius] past the left and right edges.
 *
 * @param radius How far the rect extends past each horizontal edge.
 * @param color The base color, drawn with the alpha from [alphaState].
 * @param alphaState A [State] holding the alpha of the drawn rect.
 */
class EdgeGlowDrawer(
    private val radius: Dp,
    private val color: Color,
    private val alphaState: State<Float>,
) {
    fun invoke(mainScope: ContentDrawScope) {
        // The content is drawn first, so the rect is painted over it.
        mainScope.drawContent()

        // An alpha of zero or below skips the rect entirely.
        if (alphaState.value > 0.0f) {
            // Converting Dp to px needs the draw scope's density.
            val intermediate: Float = with(mainScope) { radius.toPx() }

            val paintColor = color.copy(alpha = alphaState.value)
            val startOffset = Offset(-intermediate, 0.0f)

            // The width covers both overhangs: a 100px-wide element with a radius of 8px gives a
            // 116px rect running from -8 to 108.
            val rawWidth = mainScope.size.width + intermediate * 2
            val rawHeight = mainScope.size.height
            mainScope.drawRect(
                paintColor,
                startOffset,
                Size(rawWidth, rawHeight),
            )
        }
    }
}
