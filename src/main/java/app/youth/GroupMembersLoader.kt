/*
 * Opens the given group: it marks the group's thread as open, clears the old members and bands,
 * then loads room messages and group members. The results are stored only if that group is still
 * open, and collecting is restarted on both paths.
 */
package app.youth

import com.bribero.church.data.DeepLinkRouter
import com.bribero.church.data.Group

internal class GroupMembersLoader(
    private val group: Group,
    private val presenter: DirectRoomSync
) {
    suspend fun run() {
        DeepLinkRouter.setOpenThread(DeepLinkRouter.threadOfGroup(group.id))
        presenter._state.value = presenter._state.value.copy(openGroup = group, adminGroupMembers = emptyList(), bands = emptyList())
        val messages = presenter.repository.roomMessages(group.id).getOrNull() ?: emptyList()
        // A failed fetch of either list gives an empty list rather than stopping the load.
        val bands = presenter.repository.groupMembers(group.id).getOrNull() ?: emptyList()
        // The user may have switched to another group while loading
        if (presenter._state.value.openGroup?.id != group.id) {
            // Restarted here too, so an early return still resumes collecting.
            presenter.restartCollecting()
            return
        }
        presenter._state.value = presenter._state.value.copy(adminGroupMembers = messages, bands = bands)
        presenter.markGroupRead2()
        DirectRoomSync.collectUnreadRoomIds(presenter)
        presenter.restartCollecting()
    }
}
