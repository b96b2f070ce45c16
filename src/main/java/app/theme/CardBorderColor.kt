package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The thin border of the media cards. */
@Composable
fun cardBorderColor(): Color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.6f)
