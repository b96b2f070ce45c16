package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Block
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of a page's access: the See permission and a denied permission. */
object AccessIcons {
    /** The See permission (an eye). */
    fun seeIcon(): ImageVector = Icons.Outlined.Visibility

    /** A permission the page does not have. */
    fun deniedIcon(): ImageVector = Icons.Outlined.Block
}
