/*
 * Draws one menu row: a tinted icon and a label side by side, 14dp apart, with the whole padded
 * row reacting to a tap.
 */
@file:JvmName("MenuKt")

package app.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A menu's action row: its icon, then its label; a tap runs [onClick]. */
fun ActionRow(icon: ImageVector, label: String, modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int) =
    Z.withComposer(composer) {
        // A null modifier falls back to the empty Modifier; clickable comes before padding, so the
        // padding is part of the tap area.
        Row(
            (modifier ?: Modifier).clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No content description is given, since the label beside the icon already names the
            // action.
            Icon(icon, null, tint = MaterialTheme.colorScheme.primary)
            Text(label, style = MaterialTheme.typography.bodyLarge)
        }
    }
