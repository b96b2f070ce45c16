package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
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

/** Theme helpers read as `ChurchTheme.x()` (the screens' facade over the Material scheme). */
object ChurchTheme {
    @Composable
    fun colors(): ChurchThemeColors {
        val s = MaterialTheme.colorScheme
        return ChurchThemeColors(s.primary, s.outlineVariant, s.background, s.surface, s.onSurface, s.onSurfaceVariant, s.onPrimary)
    }
}
