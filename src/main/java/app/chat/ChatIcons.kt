package app.chat

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Chat
import androidx.compose.ui.graphics.vector.ImageVector

/** The chats' icons: a speech bubble for a conversation. */
object ChatIcons {
    @JvmField val Message: ImageVector = Icons.AutoMirrored.Outlined.Chat
}
