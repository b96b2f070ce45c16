package app.dm.sync

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.outlined.PostAdd
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons the chat screens share. */
object ResourceUtils {
    /** The chat composer's send arrow. */
    fun sendIcon(): ImageVector = Icons.AutoMirrored.Filled.Send

    /** The back arrow of a Previous button (mirrored in right-to-left layouts). */
    @JvmStatic
    fun previousIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** The pencil of an Edit button. */
    @JvmStatic
    fun editIcon(): ImageVector = Icons.Filled.Edit

    /** The Post permission of a page. */
    fun postIcon(): ImageVector = Icons.Outlined.PostAdd
}
