/*
 * Deletes a comment optimistically. It leaves the selected post's list first; after the server
 * call, a success reloads the post and a failure reloads the comments.
 */
package app.youth

import app.posts.PostDetailsController
import com.bribero.church.data.deleteComment

class DeleteCommentCoroutine(private val controller: PostDetailsController, private val commentId: Int) {
    suspend fun run() {
        val postId = controller._state.value.selectedId ?: return
        controller._state.value = controller._state.value.copy(
            comments = controller._state.value.comments.filter { it.id != commentId && it.parentId != commentId },
        )
        val result = deleteComment(controller.repo, postId, commentId)
        if (result.isSuccess) {
            controller.selectPost(postId) {}
            return
        }
        // Deletion failed: reload the comments to undo the optimistic removal
        val comments = controller.repo.comments(postId).getOrDefault(emptyList())
        // Skips the write if the user has switched posts meanwhile; if the reload also failed, the
        // list becomes empty.
        if (controller._state.value.selectedId == postId) {
            controller._state.value = controller._state.value.copy(comments = comments)
        }
    }
}
