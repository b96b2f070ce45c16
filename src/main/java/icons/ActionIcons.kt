package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of the create and delete buttons (New group, New event, Delete group). */
object ActionIcons {
    @JvmStatic
    fun add(): ImageVector = Icons.Filled.Add

    @JvmStatic
    fun delete(): ImageVector = Icons.Filled.Delete
}
