package app.ui8

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The colour of text and icons on the accent colour. */
@Composable
fun onAccentColor(): Color = MaterialTheme.colorScheme.onPrimary
