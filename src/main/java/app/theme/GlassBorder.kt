package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The glass cards' border colour (ChurchTheme.glassBorder). */
@Composable
fun glassBorder(): Color = ChurchTheme.glassBorder()
