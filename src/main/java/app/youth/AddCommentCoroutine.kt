/*
 * Adds a comment to the post whose comments are open and, on success, shows it and raises that
 * post's comment count.
 */
package app.youth

internal object AddCommentCoroutine {
    suspend operator fun invoke(owner: CommentOwner, text: String, parentId: Int?) {
        val target = owner.uiState.value.commentsFor ?: return
        if (text.isBlank()) return
        owner.repository.addComment(target, text, parentId).onSuccess { comment ->
            if (owner.uiState.value.commentsFor == target) {
                owner.uiState.value = owner.uiState.value.copy(
                    comments = owner.uiState.value.comments + comment,
                )
            }
            owner.updatePost(target) { it.copy(commentCount = it.commentCount + 1) } // app.dispatch3.LambdaDispatcher kind 28
        }
    }
}
