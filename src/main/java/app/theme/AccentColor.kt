package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's accent: the primary colour of the theme in effect (light or dark). */
@Composable
fun accentColor(): Color = MaterialTheme.colorScheme.primary
