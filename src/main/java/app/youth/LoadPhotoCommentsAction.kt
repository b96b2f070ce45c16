/*
 * Opens one photo attachment of a post and then fetches that photo's comments. The post comes from
 * the current UI state when it is there, and from the repository otherwise. A failed post fetch, a
 * post without attachments or an unknown attachment id ends the call with the state unchanged. A
 * failed comment fetch shows as an empty list.
 */
package app.youth

import com.bribero.church.data.Attachment
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Post
import com.bribero.church.data.post
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun loadPhotoComments(repository: ChurchRepository, mutableStateFlow: MutableStateFlow<UiState>, postId: Int, attachmentId: Int) {
    val findById = mutableStateFlow.value.findById(postId)
    val post: Post?
    if (findById == null) {
        post = repository.post(postId).getOrNull()
    } else {
        post = findById
    }
    val orNull: List<Attachment> = post?.attachments ?: return
    val attachment: Attachment = orNull.find { it.id == attachmentId } ?: return
    // Open the photo at once; its comments are filled in when they arrive
    mutableStateFlow.value = mutableStateFlow.value.copy(openPhoto = Pair(postId, attachment), photoComments = emptyList(), photoCommentsLoading = true)
    val orNull2 = repository.photoComments(postId, attachmentId).getOrNull() ?: emptyList()
    val second = mutableStateFlow.value.openPhoto?.second
    // Ignore the result if another photo was opened meanwhile
    if (second != null && second.id == attachment.id) {
        mutableStateFlow.value = mutableStateFlow.value.copy(photoComments = orNull2, photoCommentsLoading = false)
    }
}
