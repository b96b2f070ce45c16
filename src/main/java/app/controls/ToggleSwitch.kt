package app.controls

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

/** The app's on/off switch. */
@Composable
fun ToggleSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Switch(checked = checked, onCheckedChange = onCheckedChange)
}
