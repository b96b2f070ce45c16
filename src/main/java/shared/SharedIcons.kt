package shared

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.NotificationsNone
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons the permission lists share. */
object SharedIcons {
    /** A permission the page has. */
    fun grantedIcon(): ImageVector = Icons.Outlined.CheckCircle

    /** A permission outside the four main ones (Notify). */
    fun extraIcon(): ImageVector = Icons.Outlined.NotificationsNone
}
