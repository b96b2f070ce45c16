package app.nav

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The top bar's Back arrow (mirrored in right-to-left layouts). */
object NavIcons {
    @JvmStatic
    fun back(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
