package app.glass

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable

/** One entry of a glass menu: its text, an optional leading icon, and the click. */
@Composable
fun GlassMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    leadingIcon: (@Composable () -> Unit)? = null,
) {
    DropdownMenuItem(text = text, onClick = onClick, leadingIcon = leadingIcon)
}
