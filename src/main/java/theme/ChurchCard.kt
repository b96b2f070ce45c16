package theme

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A card's chrome: its container colour and a 1dp border on rounded corners, clipped when asked. */
fun Modifier.churchCard(cornerRadius: Dp, containerColor: Color, borderColor: Color, clip: Boolean = true): Modifier {
    val shape = RoundedCornerShape(cornerRadius)
    return this
        .background(containerColor, shape)
        .then(if (clip) Modifier.clip(shape) else Modifier)
        .border(1.dp, borderColor, shape)
}
