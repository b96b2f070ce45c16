package base

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Comment
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons the permission rows share. */
object CommonIcons {
    /** The Comment permission. */
    fun commentIcon(): ImageVector = Icons.AutoMirrored.Outlined.Comment
}
