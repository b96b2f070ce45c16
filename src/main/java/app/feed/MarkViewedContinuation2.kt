package app.feed

import com.bribero.church.data.Post

/**
 * Sends a reaction the list already shows (FeedViewModel.toggleReaction). The server's post
 * replaces the shown one, keeping its cursor; on failure the post goes back to [before].
 */
suspend fun MarkViewedContinuation2(viewModel: FeedViewModel, postId: Int, kind: String, before: Post) {
    viewModel.repository.react(postId, kind)
        .onSuccess { updated -> viewModel.updatePost(postId) { updated.copy(cursor = updated.cursor ?: it.cursor) } }
        .onFailure { viewModel.updatePost(postId) { before } }
}
