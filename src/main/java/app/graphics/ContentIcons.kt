package app.graphics

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Forum
import androidx.compose.material.icons.outlined.GroupAdd
import androidx.compose.ui.graphics.vector.ImageVector

/** The group screens' icons: a group's messages, a new group. */
object ContentIcons {
    @JvmStatic
    fun messages(): ImageVector = Icons.Outlined.Forum

    @JvmStatic
    fun group(): ImageVector = Icons.Outlined.GroupAdd
}
