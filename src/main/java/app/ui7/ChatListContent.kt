/*
 * Builds the chat screen's lazy list: when invoked with a LazyListScope it emits a header, an info
 * card, a participants row, a history row, one item per message, an optional empty placeholder and
 * a footer, in that fixed order. Every slot is a composable fed from the constructor's values, and
 * many of them receive the same draft, selection and context-menu state objects. As a result, a
 * change made through one slot's state is seen by every other slot that holds it.
 */
package app.ui7

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.chat.ChatController
import app.ui3.ItemKeySelector
import com.bribero.church.data.ChatInfo
import com.bribero.church.data.ChatParticipants
import com.bribero.church.data.ChatUser

// ============================================================
// СПИСОК СООБЩЕНИЙ
// ============================================================
class ChatListContent(
    val messages: List<Any>,
    val pinnedState: MutableState<*>,
    val chatHeader: Triple<*, *, *>,
    val title: String,
    val unreadCount: Int,
    val chatInfo: ChatInfo,
    val selectionMode: MutableState<*>,
    val selectedIds: MutableState<*>,
    val draft: MutableState<*>,
    val contextMenuTarget: Z.d0_2,
    val sender: ChatUser,
    val participants: ChatParticipants,
    val chatController: ChatController,
    val loadingMore: Z.d0_2,
    val messageMenuState: MutableState<*>,
    val replyState: MutableState<*>,
    val editState: MutableState<*>,
    val reactionState: MutableState<*>,
    val highlightState: MutableState<*>,
    val loadedMessages: MutableState<*>,
    val showTimestamps: Boolean,
    val showAvatars: Boolean
) : (LazyListScope) -> Unit {
    /**
     * The order of the item calls below is the on-screen order, so inserting a new row means
     * placing its call at the wanted position.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item { ChatListHeader(pinnedState) }

        scope.item {
            ChatInfoCard(chatHeader, title, unreadCount, chatInfo, selectionMode, selectedIds, draft, contextMenuTarget)
        }

        scope.item {
            ChatParticipantsRow(sender, participants, chatInfo, draft, contextMenuTarget, selectionMode, selectedIds)
        }

        scope.item {
            ChatHistoryRow(chatController, messages, sender, participants, draft, contextMenuTarget, loadingMore)
        }

        // Compose requires message keys to be unique within the list, since a repeated key makes
        // the lazy list throw; keys also keep each row's remembered state attached to its message
        // when the list changes.
        scope.items(messages, key = ItemKeySelector(13)) { message ->
            ChatMessageItem(
                message, chatController, messages, selectedIds, draft, contextMenuTarget, loadingMore,
                messageMenuState, replyState, editState, reactionState, highlightState
            )
        }

        // Заглушка, когда список загружен, а сообщений нет
        if ((loadedMessages.value as List<*>?) != null && messages.isEmpty()) {
            // A null value means nothing is loaded yet, so no placeholder is shown; a non-null
            // value that is not a List makes the cast throw.
            scope.item { ChatEmptyPlaceholder() }
        }

        // The footer is added last, after the placeholder, so it stays at the end whether the list
        // is empty or not.
        scope.item { ChatFooter(selectionMode, chatInfo, showTimestamps, showAvatars, draft, contextMenuTarget) }
    }
}
