package expandmore

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.ui.graphics.vector.ImageVector

/** The chevron of a closed section (material icon). */
fun expandMoreIcon(): ImageVector = Icons.Filled.ExpandMore
