package app.youth

import com.bribero.church.data.YouthApi

/**
 * sends a delete request through YouthApi; on success removes the comment
 * from the state and submits.
 */
internal class DeleteYouthCommentAction(
    private val viewModel: PostComposer,
    private val postId: Int,
    private val commentId: Int,
) {
    suspend operator fun invoke() {
        YouthApi.youthDeleteComment(viewModel.api, postId, commentId).onSuccess {
            // Every comment with this id is removed. If none matches, the list is unchanged but
            // submit still runs. A failed delete is silent.
            viewModel.uiState.value = viewModel.uiState.value.copy(comments = viewModel.uiState.value.comments.filterNot { it.id == commentId })
            viewModel.submit()
        }
    }
}
