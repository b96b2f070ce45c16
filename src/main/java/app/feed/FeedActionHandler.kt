/*
 * A one-argument callback whose kind, fixed at construction, picks what invoke does: it casts the
 * value, then starts view-model-scoped work or hands lists to setters.
 */
package app.feed

import androidx.lifecycle.viewModelScope
import com.bribero.church.data.Post
import com.bribero.church.data.Prayer
import kotlinx.coroutines.launch

class FeedActionHandler(
    private val viewModel: FeedViewModel,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // A value of the wrong type for the kind throws ClassCastException before anything is
        // launched.
        when (kind) {
            0 -> {
                val post = value as Post
                viewModel.viewModelScope.launch { BlockCommentAuthorJob(post, viewModel) }
            }
            1 -> {
                val id = value as Int
                viewModel.viewModelScope.launch { viewModel.repository.deleteAnnouncement(id) }
            }
            2 -> {
                val userId = value as Int
                viewModel.viewModelScope.launch { DismissReportsCall(viewModel, userId)(this) }
            }
            3 -> {
                val id = value as Int
                // Toggles the heart reaction directly; no coroutine is started here.
                viewModel.toggleReaction(id, "❤️")
            }
            4 -> {
                val id = value as Int
                // Passes the delete and its failure handler together to launchOperation.
                viewModel.launchOperation(
                    block = { deletePost(viewModel, id) },
                    onError = { onDeletePostFailed(viewModel, id) }
                )
            }
            5 -> {
                val id = value as Int
                viewModel.viewModelScope.launch { DeletePostAction(viewModel, id).run() }
            }
            6 -> {
                viewModel.setPrayers(value as List<Prayer>)
            }
            7 -> {
                viewModel.setEvents(value as List<com.bribero.church.data.ChurchEvent>)
            }
            else -> {
                viewModel.setSermons(value as List<com.bribero.church.data.Sermon>)
            }
        }
    }
}
