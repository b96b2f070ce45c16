package app.youth

import com.bribero.church.data.YouthApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * sends a comment through YouthApi; on success appends it to the comments
 * and submits. On failure shows an error via [PostComposer.showError].
 */
internal class AddYouthCommentAction(
    private val viewModel: PostComposer,
    private val postId: Int,
    private val text: String,
    private val mentions: List<android.net.Uri>,
) {
    suspend operator fun invoke() {
        // Mention records are resolved on the IO dispatcher before the comment is sent.
        val records = withContext(Dispatchers.IO, LoadFeedRecordsAction(viewModel, mentions, null) as suspend kotlinx.coroutines.CoroutineScope.() -> List<com.bribero.church.data.PhotoAttachment>)
        // The new comment goes at the end of the list. On failure the list is unchanged and an
        // error is shown.
        YouthApi.youthAddComment(viewModel.api, postId, text, records).onSuccess { c ->
            viewModel.uiState.value = viewModel.uiState.value.copy(comments = viewModel.uiState.value.comments + c)
            viewModel.submit()
        }.onFailure { viewModel.showError(it) }
    }
}
