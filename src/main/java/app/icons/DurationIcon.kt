package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

/** The clock of a sermon's duration badge. */
val DurationIcon: ImageVector get() = Icons.Outlined.Schedule
