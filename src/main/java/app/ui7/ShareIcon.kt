package app.ui7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Share
import androidx.compose.ui.graphics.vector.ImageVector

/** The "Share" entry's icon. */
fun shareIcon(): ImageVector = Icons.Outlined.Share
