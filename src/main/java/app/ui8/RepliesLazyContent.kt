/*
 * Fills a lazy list with replies and can be passed wherever a LazyListScope content function is
 * expected. A loading or empty placeholder is added only when there are no replies.
 */
package app.ui8

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class RepliesLazyContent(
    val isLoading: Boolean,
    val replies: List<PostComment>,
    val showHeader: Boolean,
    val onAvatarClick: (Int, String) -> Unit,
    val onLikeClick: (PostComment, Boolean) -> Unit,
    val onReplyClick: (String, String) -> Unit,
    val content: (PostComment) -> Unit,
    val postId: Long
) : (LazyListScope) -> Unit {
    override fun invoke(LazyColumn: LazyListScope) {
        if (isLoading && replies.isEmpty()) {
            LazyColumn.item(key = "replies-loading") {
                RepliesLoading()
            }
        }
        if (!isLoading && replies.isEmpty()) {
            LazyColumn.item(key = "replies-empty") {
                RepliesEmpty()
            }
        }
        // Keys come from reply ids, so the ids must be unique, because Compose rejects a repeated
        // key in one lazy list.
        LazyColumn.items(replies, key = { it.id }) { reply ->
            ItemContentRenderer(reply, showHeader, onAvatarClick, onLikeClick, onReplyClick, content, postId)
        }
    }
}
