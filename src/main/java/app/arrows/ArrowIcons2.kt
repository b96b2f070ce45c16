package app.arrows

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.ui.graphics.vector.ImageVector

/** The forward arrow at a row's end (mirrored in right-to-left layouts). */
object ArrowIcons2 {
    @JvmStatic
    fun end(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward
}
