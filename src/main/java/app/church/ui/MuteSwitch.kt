package app.church.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer

/** A labelled switch for a group's notifications: on = muted. The whole row toggles; [label] null
 *  reads "Mute"; while [busy] it can't be changed. */
@Composable
internal fun MuteSwitch(muted: Boolean, onMutedChange: (Boolean) -> Unit, label: String?, busy: Boolean) {
    Row(
        Modifier.toggleable(value = muted, enabled = !busy, role = Role.Switch, onValueChange = onMutedChange).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label ?: Localizer.localized("Без звука", "Mute"), modifier = Modifier.padding(end = 8.dp))
        Switch(checked = muted, onCheckedChange = null, enabled = !busy)
    }
}
