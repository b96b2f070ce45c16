package expandless

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.ui.graphics.vector.ImageVector

/** The chevron of an open section (material icon). */
fun expandLessIcon(): ImageVector = Icons.Filled.ExpandLess
