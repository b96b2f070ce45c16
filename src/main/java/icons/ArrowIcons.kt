package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.ui.graphics.vector.ImageVector

/** The forward arrow after a Next button's label (mirrored in right-to-left layouts). */
object ArrowIcons {
    @JvmStatic
    fun forward(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward
}
