package app.glass

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import Z.withComposer
import androidx.compose.material3.MaterialTheme
import dev.chrisbanes.haze.HazeState

/** The app's frosted-glass surfaces, called with an explicit composer by the shrunk composables. */
object GlassModifiers {
    /**
     * [modifier] clipped to [shape] on a translucent surface tint with a hairline edge, so the
     * content behind shows through. The blur of [hazeState]'s source is not drawn: nothing in the
     * build marks a haze source yet.
     */
    @JvmStatic
    fun glass(modifier: Modifier, shape: Shape, style: GlassStyle, hazeState: HazeState, composer: Composer, changed: Int): Modifier =
        withComposer(composer) {
            val colors = MaterialTheme.colorScheme
            val alpha = when (style) { GlassStyle.Bar -> 0.86f }
            modifier.clip(shape).background(colors.surface.copy(alpha = alpha), shape)
                .border(1.dp, colors.outlineVariant.copy(alpha = 0.5f), shape)
        }
}
