package shared

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the page permission rows. */
object CollectionUtils {
    /** The Manage permission. */
    fun manageIcon(): ImageVector = Icons.Outlined.Settings
}
