package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** The chevron of a section header that opens more. */
val MoreIcon: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight
