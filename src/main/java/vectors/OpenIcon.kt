package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.ui.graphics.vector.ImageVector

/** The trailing "opens outside the app" arrow. */
val OpenIcon: ImageVector get() = Icons.AutoMirrored.Filled.OpenInNew
