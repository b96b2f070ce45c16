/*
 * Applies a reaction locally through ReactionToggleFn before sending it, so the UI changes at
 * once.
 */
package app.youth

import app.feed.ChurchRepositories
import com.bribero.church.data.friendlyError

internal class ReactionTask(
    private val view: ChurchRepositories,
    private val postId: Int,
    private val reaction: String,
) {
    suspend operator fun invoke() {
        view.updatePost(postId, ReactionToggleFn(postId, reaction))
        // On success the server's post replaces the local guess. On failure the local change stays
        // and only a friendly error is set.
        view.repository.react(postId, reaction)
            .onSuccess { updated -> view.updatePost(updated.id, PostCopier(updated, 0)) }
            .onFailure { view.uiState.value = view.uiState.value.copy(error = it.friendlyError()) }
    }
}
