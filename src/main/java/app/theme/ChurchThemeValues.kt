package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import Z.withComposer

/**
 * The church theme's values as the shrunk code reads them with an explicit composer (R8 merged
 * them into one holder). Its composable ChurchTheme(...) sits in ChurchTheme.kt.
 */
object ChurchTheme {
    /** Whether the church theme renders dark. */
    @JvmField val LocalIsDark: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

    /** The accent (the scheme's primary), packed as the shrunk code keeps colours. */
    @JvmStatic
    fun accentColor(composer: Composer): Long = withComposer(composer) { MaterialTheme.colorScheme.primary.value.toLong() }

    /** The named colours the screens read, taken from the current scheme. */
    @Composable
    fun colors(): ChurchThemeColors {
        val s = MaterialTheme.colorScheme
        return ChurchThemeColors(s.primary, s.outlineVariant, s.background, s.surface, s.onSurface, s.onSurfaceVariant, s.onPrimary)
    }
}
