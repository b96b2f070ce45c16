/*
 * Sends a reaction to a message in the currently open group room, then swaps the message the
 * server returns into the group message list by matching ID.
 */
package app.youth

import app.dm.sync.DirectRoomSync
import com.bribero.church.data.reactToRoomMessage

/** Sends a reaction and replaces the updated message in the open group's message list. */
internal class MessageReactor(
    private val host: DirectRoomSync,
    private val messageId: Int,
    private val reaction: String,
) {
    suspend operator fun invoke() {
        // With no open group the call returns early without sending anything.
        val groupId = host.stateFlow.value.openGroup?.id ?: return
        host.messageRepo.reactToRoomMessage(groupId, messageId, reaction)
            .onSuccess { updated ->
                host.stateFlow.value = host.stateFlow.value.copy(
                    groupMessages = host.stateFlow.value.groupMessages.map { message ->
                        if (message.id == updated.id) updated else message
                    },
                )
            }
    }
}
