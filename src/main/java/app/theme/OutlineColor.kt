package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The hairline colour of outlined pills and cards. */
@Composable
fun outlineColor(): Color = MaterialTheme.colorScheme.outlineVariant
