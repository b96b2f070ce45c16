package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The second accent, beside accentColor (the scheme's primary): the scheme's secondary. */
@Composable
fun secondaryAccentColor(): Color = MaterialTheme.colorScheme.secondary
