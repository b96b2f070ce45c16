package app.controls

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's on/off switch: a material3 Switch; [disabled] greys it out. */
@Composable
fun ToggleSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier? = null, disabled: Boolean = false) {
    Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier ?: Modifier, enabled = !disabled)
}
