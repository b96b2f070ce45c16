package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of moving on through a form's steps. */
object DirectionIcons {
    /** The forward arrow of a Next button (mirrored in right-to-left layouts). */
    @JvmStatic
    fun nextIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward
}
