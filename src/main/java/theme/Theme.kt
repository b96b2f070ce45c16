package theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset
import app.glass.GlassRole
import app.glass.LocalHazeState
import app.glass.glassSurface

/** The screens' background: the theme's background fading into its low surface container. */
@Composable
fun backgroundBrush(): Brush =
    Brush.verticalGradient(listOf(MaterialTheme.colorScheme.background, MaterialTheme.colorScheme.surfaceContainerLow))

/** The glass role of a plain panel: a control's. */
fun glassStyle(): GlassRole = GlassRole.Control

/** A [corner]-rounded glass panel over [color] (app.glass's surface); with [blur] it blurs the screen's haze source. */
@Composable
fun Modifier.glassSurface(corner: Dp, color: Color, role: GlassRole, blur: Boolean): Modifier {
    val shape = RoundedCornerShape(corner)
    return background(color, shape).glassSurface(shape, role, if (blur) LocalHazeState.current else null)
}

/** A panel set in from the screen's edges by [horizontal] and [vertical]. */
fun Modifier.insetPanel(horizontal: Dp, vertical: Dp): Modifier = padding(horizontal = horizontal, vertical = vertical)

/** Widens the content by [inset] on each side, past its parent's padding, so a scrolled row runs to the edges. */
fun Modifier.horizontalBleed(inset: Dp): Modifier = layout { measurable, constraints ->
    val extra = (inset * 2).roundToPx()
    val placeable = measurable.measure(constraints.offset(horizontal = extra))
    layout(placeable.width - extra, placeable.height) { placeable.place(-extra / 2, 0) }
}
