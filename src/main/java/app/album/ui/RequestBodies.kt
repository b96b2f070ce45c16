package app.album.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.text.TextStyle
import Z.withComposer

/**
 * An R8-merged holder of text composables (the name is R8's). The shrunk code calls them with the
 * composer, `$changed` and the default mask (bit n set = parameter n takes its default).
 */
object RequestBodies {
    /** Glance's `Text(text, modifier, style, maxLines)` (a widget's text). */
    @JvmStatic
    fun Text(text: String, modifier: GlanceModifier?, style: TextStyle?, maxLines: Int, composer: Composer, changed: Int, default: Int) =
        withComposer(composer) {
            androidx.glance.text.Text(
                text,
                if (default and 2 != 0) GlanceModifier else modifier ?: GlanceModifier,
                style ?: androidx.glance.text.TextDefaults.defaultTextStyle,
                if (default and 8 != 0) Int.MAX_VALUE else maxLines,
            )
        }

    /** The muted line a sheet shows when its list is empty. */
    @JvmStatic
    fun PlaceholderText(text: String, composer: Composer, changed: Int) = withComposer(composer) {
        Text(text, Modifier.padding(horizontal = 18.dp, vertical = 24.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
    }

    /** A tappable line of text ([onClick]); the [selected] one stands out in the accent colour. */
    @JvmStatic
    fun renderText(text: String, selected: Boolean, modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int) =
        withComposer(composer) {
            Text(
                text,
                (modifier ?: Modifier).clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 10.dp),
                color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
}
