package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The theme's accent (its primary colour). */
@Composable
fun churchAccentColor(): Color = MaterialTheme.colorScheme.primary

/** The light border of cards and fields. */
@Composable
fun churchBorderColor(): Color = MaterialTheme.colorScheme.outlineVariant
