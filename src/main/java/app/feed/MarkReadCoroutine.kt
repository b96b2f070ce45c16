/*
 * Suspend block that sends a reaction for one post and updates the local copy from the result.
 */
package app.feed

import app.youth.PostCopier
import com.bribero.church.data.Post
import kotlinx.coroutines.CoroutineScope

internal class MarkReadCoroutine(
    private val viewModel: FeedViewModel,
    private val id: Int,
    private val key: String,
    private val item: Post,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.react(id, key)
        // On success the returned post replaces the local one; on failure the post is updated with
        // PostCopier(item, 2), built from the captured item.
        if (result.isSuccess) viewModel.replacePost(result.getOrThrow())
        if (result.isFailure) viewModel.updatePost(id, PostCopier(item, 2))
    }
}
