package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the church contacts page. */
object ContactIcons {
    /** The add-a-person icon of the New contact button. */
    @JvmStatic
    fun newContactIcon(): ImageVector = Icons.Filled.PersonAdd
}
