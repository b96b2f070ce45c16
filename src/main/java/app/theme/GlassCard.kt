package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The glass card surface (ChurchTheme.glassCard) as a Modifier extension. */
@Composable
fun Modifier.glassCard(cornerRadius: Dp, containerColor: Color, borderColor: Color, clip: Boolean): Modifier =
    ChurchTheme.glassCard(this, cornerRadius, containerColor, borderColor, clip)
