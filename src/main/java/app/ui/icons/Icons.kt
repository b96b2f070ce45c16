package app.ui.icons

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** App icons. */
object Icons {
    /** The back arrow (mirrored in right-to-left layouts). */
    @JvmStatic
    fun arrowBack(): ImageVector = androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack
}
