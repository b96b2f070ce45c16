package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The colour of titles and labels on the app's surfaces. */
@Composable
fun titleColor(): Color = MaterialTheme.colorScheme.onSurface
