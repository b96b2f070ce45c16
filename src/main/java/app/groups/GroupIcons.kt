/*
 * Hands Java callers the Material outlined Groups vector through a static method, with no INSTANCE
 * needed.
 */
package app.groups

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Groups
import androidx.compose.ui.graphics.vector.ImageVector

/** The church groups' icon. */
object GroupIcons {
    @JvmStatic
    fun groups(): ImageVector = Icons.Outlined.Groups
}
