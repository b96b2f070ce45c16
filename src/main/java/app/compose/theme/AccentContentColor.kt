package app.compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The colour drawn on the accent's tint (icons and overlays on a pale accent): the theme's on-primary-container. */
@Composable
fun accentContentColor(): Color = MaterialTheme.colorScheme.onPrimaryContainer
