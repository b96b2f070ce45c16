package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** A moderator's icons: reject a request, delete as admin. */
object ModerationIcons {
    @JvmStatic
    fun reject(): ImageVector = Icons.Filled.Close

    @JvmStatic
    fun delete(): ImageVector = Icons.Filled.Delete
}
