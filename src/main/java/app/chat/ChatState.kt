package app.chat

import com.bribero.church.data.GroupChat
import com.bribero.church.data.RoomMessage

/** The open group chat as its sender reads it: the group, its messages, whether a send runs, the last error. */
data class ChatState(
    val group: GroupChat? = null,
    val messages: List<RoomMessage> = emptyList(),
    val busy: Boolean = false,
    val error: String? = null,
)
