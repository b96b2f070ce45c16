/*
 * A no-argument callback where kind 0 launches LoadDirectRoomAction for the member's row on the
 * sync manager's context. Any other kind launches MemberPostsLoader on the video controller's
 * scope. invoke returns at once, and the work runs in the launched coroutine.
 */
package app.youth

import com.bribero.church.data.MemberDetail
import kotlinx.coroutines.launch

internal class MemberActionCallback(
    private val kind: Int,
    private val store: YouthFeedViewModel,
    private val member: MemberDetail,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val row = member.row
                val syncManager = store.syncManager
                syncManager.context.launch { LoadDirectRoomAction(row, syncManager)() }
            }
            else -> {
                val controller = store.videoController
                controller.scope.launch { MemberPostsLoader(controller, member)() }
            }
        }
    }
}
