package app.compose.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A card's surface: rounded by [radius], filled with [color], outlined in [borderColor] when [bordered]. */
fun Modifier.cardSurface(radius: Dp, color: Color, borderColor: Color, bordered: Boolean): Modifier {
    val shape = RoundedCornerShape(radius)
    val filled = clip(shape).background(color, shape)
    return if (bordered) filled.border(1.dp, borderColor, shape) else filled
}
