/*
 * Returns a suspend block that writes a post's comments into commentsState. The state is left as
 * it was when the post is skipped or loading returns null.
 */
package app.feed

import androidx.compose.runtime.MutableState
import com.bribero.church.data.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Uses cached comments when present, otherwise waits briefly and loads them.
fun commentListLoader(
    post: Post,
    viewModel: FeedViewModel,
    commentsState: MutableState<List<*>>,
): suspend CoroutineScope.() -> Unit = loader@{
    // Posts with no latest comment, or with a commentCount of 1 or less, are skipped.
    if (post.latestComment == null || post.commentCount <= 1) return@loader
    val cached = CommentCache.getCachedComments(post)
    if (cached != null) {
        commentsState.value = cached
        return@loader
    }
    // If the scope is cancelled during this 300 ms delay, the block stops before loading.
    delay(300)
    val loaded = CommentCache.loadComments(post, viewModel.requestInfo)
    if (loaded != null) {
        commentsState.value = loaded
    }
}
