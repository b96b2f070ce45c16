package app.youth

import com.bribero.church.data.DirectRoomMessage
import com.bribero.church.data.DmState
import com.bribero.church.data.Member

/** An open private conversation with [peer], carried by the group [groupId] they share. */
data class DirectChat(
    val groupId: Int,
    val peer: Member,
    val messages: List<DirectRoomMessage> = emptyList(),
    val state: DmState = peer.dm ?: DmState(),
    val error: String? = null,
)
