package app.feed

import app.youth.PostCopier as PostUpdater

/** Marks a post as viewed and, on success, updates the stored post. */
class MarkViewedContinuation(
    val viewModel: FeedViewModel,
    val postId: Int,
) : suspend (app.dispatch3.B_2) -> Unit {

    override suspend fun invoke(scope: app.dispatch3.B_2) {
        val result = viewModel.repository.markViewed(postId)
        // On failure nothing is updated and the result is dropped here.
        result.onSuccess { post ->
            viewModel.updatePost(postId, PostUpdater(post, 3))
        }
    }
}
