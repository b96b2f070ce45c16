package fileicon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.InsertDriveFile
import androidx.compose.ui.graphics.vector.ImageVector

/** A plain file (material icon). */
fun fileIcon(): ImageVector = Icons.Filled.InsertDriveFile
