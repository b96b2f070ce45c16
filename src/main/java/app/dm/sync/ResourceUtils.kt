package app.dm.sync

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons the chat screens share. */
object ResourceUtils {
    /** The chat composer's send arrow. */
    fun sendIcon(): ImageVector = Icons.AutoMirrored.Filled.Send
}
