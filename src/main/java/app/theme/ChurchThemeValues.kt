package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import Z.withComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.foundation.background
import androidx.compose.foundation.border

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

    /** The navy the screens tint their small labels and icons with (lighter when dark). */
    @Composable
    fun navyColor(): Color = if (LocalIsDark.current) Color(0xFF9DB4E0) else Color(0xFF1F3A68)

    /** The same navy as a property (the calendar's accent and icon tint). */
    val navyLight: Color @Composable get() = navyColor()

    /** The same navy, packed as the shrunk code keeps colours. */
    @JvmStatic
    fun navyColor(composer: Composer): Long = withComposer(composer) { navyColor().value.toLong() }

    /** The sky blue of verse references and group actions (lighter when dark), packed as the shrunk code keeps colours. */
    @JvmStatic
    fun skyColor(composer: Composer): Long =
        withComposer(composer) { (if (LocalIsDark.current) Color(0xFF8CC8F0) else Color(0xFF2E7DB8)).value.toLong() }

    /** The deep fill of small round buttons that carry a white icon (the chat's send button): the navy. */
    @Composable
    fun deepSurfaceColor(): Color = Color(0xFF1F3A68)

    /** The thin outline of cards and bars: the scheme's outline variant. */
    @Composable
    fun outlineColor(): Color = MaterialTheme.colorScheme.outlineVariant

    /** The light canvas shade that card shadows are cast in. */
    val lightCanvas: Color = Color(0xFFF3F1EC)

    /** The card surface the shrunk code calls a glass card: a raised, filled, bordered rounded card. */
    @Composable
    fun glassCard(modifier: Modifier, cornerRadius: Dp, containerColor: Color, borderColor: Color, clip: Boolean): Modifier {
        val shape = androidx.compose.foundation.shape.RoundedCornerShape(cornerRadius)
        return modifier
            .shadow(3.dp, shape, clip)
            .background(containerColor, shape)
            .then(if (clip) Modifier.clip(shape) else Modifier)
            .border(1.dp, borderColor, shape)
    }

    /** The cards' border colour: the scheme's outline variant. */
    @Composable
    fun glassBorder(): Color = MaterialTheme.colorScheme.outlineVariant

    /** The accent (the scheme's primary). */
    @Composable
    fun accentColor(): Color = MaterialTheme.colorScheme.primary

    /** The dim line between menu sections: the scheme's outline variant. */
    @Composable
    fun dimColor(): Color = MaterialTheme.colorScheme.outlineVariant
}
