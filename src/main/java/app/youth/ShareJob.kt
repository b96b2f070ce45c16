package app.youth

import posts.PostStore

/** Saves the new text of the post being edited and replaces the stored copy on success. */
class ShareJob(private val postStore: PostStore, private val text: String) {
    suspend fun run() {
        val current = postStore.state.value.editingPost ?: return
        // Clears the editing post before saving, so a failed save only leaves the stored copy
        // unchanged.
        postStore.state.value = postStore.state.value.copy(editingPost = null)
        postStore.repository.editPost(current.id, text).onSuccess { edited ->
            postStore.updatePost(edited.id, PostCopier(edited, 0))
        }
    }
}
