package app.youth

import app.dm.sync.DirectRoomSync
import com.bribero.church.data.Member

/**
 * openDirectRoom — one-shot action that opens a 1:1 direct message room.
 *
 * - Hydrates messages for [room] from [DirectRoomSync.messageRepo].
 * - Skips everything when [Member.dmGroupId] is null.
 * - Guards against stale hydration by comparing ids before updating state.
 * - When the room is still open: updates [DirectRoomSync]'s state with the fetched
 *   messages and marks the room as read via [DirectRoomSync.markDirectRead].
 * - On failure the room is shown with an empty message list.
 * - Always finishes with [DirectRoomSync.restartCollecting] once the request ran.
 */
class LoadDirectRoomAction(
    private val room: Member,
    private val host: DirectRoomSync,
) {
    suspend operator fun invoke() {
        // Without a DM group there is nothing to load.
        val gid = room.dmGroupId ?: return
        // Set the open member and clear the list before the request. The previous room's messages
        // then never appear under this member, and the guard below has an id to compare.
        host.stateFlow.value = host.stateFlow.value.copy(
            openMember = room,
            roomMessages = emptyList(),
        )
        // A failed request turns into an empty list, so the room still opens, just with no
        // messages.
        val messages = host.messageRepo.directRoom(gid, room.id).getOrDefault(emptyList())
        // Guard against stale hydration: the user might have already opened
        // a different room or closed this one before the round-trip completed.
        if (host.stateFlow.value.openMember?.id == room.id) {
            host.stateFlow.value = host.stateFlow.value.copy(roomMessages = messages)
            // Messages are marked read only after they are applied to the open room.
            host.markDirectRead()
        }
        // This runs whether or not the guard passed. It is skipped only when there is no DM group.
        host.restartCollecting()
    }
}
