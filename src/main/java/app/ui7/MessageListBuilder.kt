/*
 * Builds a direct-message list by handing items to the x.g_2 scope: an optional leading item, then
 * one row per message. For the member's own list, a header built from the profile and onRefresh
 * comes first; otherwise an empty-state notice may be placed. Rows come from
 * DirectMessageRowContent, which receives the possibly filtered list, the full message list, and
 * all callbacks and shared states.
 */
package app.ui7

import androidx.compose.runtime.MutableState
import app.ui.ChurchContentLambda
import app.ui.ItemsBlock
import com.bribero.church.data.DirectRoomMessage
import com.bribero.church.data.Member
import Z.q

class MessageListBuilder(
    private val isOwnList: Boolean,
    private val messages: List<DirectRoomMessage>,
    private val profile: Member,
    private val onRefresh: () -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val senderId: Int,
    private val onOpen: (Int) -> Unit,
    private val itemContent: (Int, Int) -> Unit,
    private val onDelete: (DirectRoomMessage) -> Unit,
    private val onReply: (Long) -> Unit,
    private val selected: MutableState<Any?>,
    private val filter: MutableState<Any?>,
    private val sort: MutableState<Any?>,
) : (x.g_2) -> Unit {
    override fun invoke(scope: x.g_2) {
        if (isOwnList) {
            x.g_2.p(scope, null, h0.c_2(ChurchContentLambda(5, profile, onRefresh), true, 603016059), 3)
        } else if (messages.isEmpty() && isLoading.value && !profile.dmClosedForYouth) {
            x.g_2.p(scope, null, MessageListSlots.emptyNoticeItem, 3)
        }
        // The own list shows only the messages sent by this member.
        val bubbleGrouping = if (isOwnList) messages.filter { it.senderId == senderId } else messages
        // Rows are keyed by ItemKeySelector(0) through ItemsBlock. The count comes from the
        // filtered list, so it matches the keys and content built from that same list.
        val itemKey = ItemKeySelector(0)
        scope.q(
            bubbleGrouping.size,
            ItemsBlock(10, itemKey, bubbleGrouping),
            ListContentType(7, bubbleGrouping),
            h0.c_2(
                DirectMessageRowContent(
                    bubbleGrouping,
                    senderId,
                    onOpen,
                    itemContent,
                    onDelete,
                    onReply,
                    selected,
                    messages,
                    profile,
                    filter,
                    sort,
                ),
                true,
                802480018,
            ),
        )
    }
}
