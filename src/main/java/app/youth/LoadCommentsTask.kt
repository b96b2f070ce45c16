/*
 * Opens a post with an empty comment list and loading on, then fetches that post's comments into
 * the shared UI state.
 */
package app.youth

import com.bribero.church.data.YouthApi
import com.bribero.church.data.YouthPost

class LoadCommentsTask(private val presenter: PostComposer, private val post: YouthPost) {
    suspend fun execute() {
        presenter.uiState.value = presenter.uiState.value.copy(openPost = post, comments = emptyList(), loadingComments = true)
        val c = YouthApi.youthComments(presenter.api, post.id).getOrNull() ?: emptyList()
        // If another post was opened meanwhile, this result is dropped; a failed fetch gives an
        // empty list.
        if (presenter.uiState.value.openPost?.id == post.id)
            presenter.uiState.value = presenter.uiState.value.copy(comments = c, loadingComments = false)
    }
}
