/*
 * Adds a comment to the open photo, identified by post id and attachment, then appends it and
 * raises the attachment's comment count.
 */
package app.youth

internal object AddPhotoCommentCoroutine {
    suspend operator fun invoke(owner: CommentOwner, text: String) {
        val targetPair = owner.uiState.value.openPhoto ?: return
        val targetId = targetPair.first
        val photoAttachment = targetPair.second
        if (text.isBlank()) return
        owner.repository.addPhotoComment(targetId, photoAttachment.id, text).onSuccess { comment ->
            val current = owner.uiState.value.openPhoto
            // Drops the result if the photo was closed, or a different one opened, while the
            // request ran.
            if (current == null || current.first != targetId || current.second.id != photoAttachment.id) {
                return@onSuccess
            }
            val merged = owner.uiState.value.photoComments + comment
            // The new count is built from the attachment captured before the request.
            val updatedAttachment = photoAttachment.copy(
                commentCount = photoAttachment.commentCount + 1,
            )
            owner.uiState.value = owner.uiState.value.copy(
                photoComments = merged,
                openPhoto = Pair(targetId, updatedAttachment),
            )
        }
    }
}
