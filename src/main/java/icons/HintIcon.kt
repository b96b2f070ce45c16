package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** The small glyph before a hint line. */
fun hintIcon(): ImageVector = Icons.Outlined.Info
