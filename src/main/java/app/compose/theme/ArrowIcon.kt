package app.compose.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.ui.graphics.vector.ImageVector

/** The forward arrow of the Give button (mirrored in right-to-left layouts). */
val ArrowIcon: ImageVector get() = Icons.AutoMirrored.Rounded.ArrowForward
