package app.theme

import androidx.compose.ui.graphics.Color

/** The named colours screens read through `ChurchTheme.colors()`, taken from the current scheme. */
class ChurchThemeColors(
    val accent: Color,
    val border: Color,
    val bg: Color,
    val surface: Color,
    val text: Color,
    val mutedText: Color,
    val textOnPrimary: Color,
)
