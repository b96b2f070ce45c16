package app.feed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * An R8-merged holder of small feed composables (the name is R8's); the Java restart lambdas call
 * them with the composer and `$changed`.
 */
object LanguageSettings {
    /** An outlined button with [icon] before [label]; a tap runs [onClick]. */
    @JvmStatic
    fun renderButton(icon: ImageVector, label: String, modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int) =
        Z.withComposer(composer) {
            OutlinedButton(onClick, modifier ?: Modifier) {
                Icon(icon, null, Modifier.size(18.dp))
                Text(label, Modifier.padding(start = 8.dp))
            }
        }

    /**
     * A tappable card row: [icon] and [label], raised by [elevation] dp; while [highlighted] it
     * takes the accent's container colour.
     */
    @JvmStatic
    fun renderField(icon: ImageVector, label: String, highlighted: Boolean, elevation: Float, onClick: () -> Unit, composer: Composer, changed: Int) =
        Z.withComposer(composer) {
            Card(
                onClick,
                Modifier.fillMaxWidth(),
                colors = if (highlighted) CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer) else CardDefaults.cardColors(),
                elevation = CardDefaults.cardElevation(defaultElevation = elevation.dp),
            ) {
                Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(icon, null, tint = MaterialTheme.colorScheme.primary)
                    Text(label, style = MaterialTheme.typography.titleSmall)
                }
            }
        }
}
