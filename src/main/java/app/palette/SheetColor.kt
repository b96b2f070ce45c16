package app.palette

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The container colour of the app's bottom sheets. */
@Composable
fun sheetColor(): Color = MaterialTheme.colorScheme.surfaceContainerLow
