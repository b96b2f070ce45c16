/*
 * Deletes a youth post through YouthApi; on success removes it by id from the posts in uiState,
 * and on failure hands the error to showError.
 */
package app.youth

import com.bribero.church.data.YouthApi

class YouthPostDeleter(
    private val viewModel: PostComposer,
    private val postId: Int,
) {
    suspend fun run() {
        val r = YouthApi.youthDeletePost(viewModel.api, postId)
        if (r.isSuccess) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                posts = viewModel.uiState.value.posts.filterNot { it.id == postId },
            )
        }
        r.onFailure(viewModel::showError)
    }
}
