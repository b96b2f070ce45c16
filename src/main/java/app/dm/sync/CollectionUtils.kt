package app.dm.sync

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons the chat menus share. */
object CollectionUtils {
    /** The "Copy" entry's icon. */
    fun copyIcon(): ImageVector = Icons.Outlined.ContentCopy
}
