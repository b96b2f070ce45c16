package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** The "add" icon of the screens' top bars: material's Add. */
val AddIcon: ImageVector get() = Icons.Filled.Add
