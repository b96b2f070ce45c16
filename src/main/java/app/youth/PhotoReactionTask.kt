/*
 * Reacts to the open photo and writes the returned photo back into state. It does nothing if no
 * photo is open.
 */
package app.youth

import app.feed.ChurchRepositories

internal class PhotoReactionTask(private val view: ChurchRepositories) {
    suspend operator fun invoke() {
        val s = view.uiState.value
        val (albumId, photo) = s.openPhoto ?: return
        view.repository.reactToPhoto(albumId, photo.id)
            .onSuccess { updated ->
                if (view.uiState.value.openPhoto?.second?.id == updated.id) view.uiState.value = view.uiState.value.copy(openPhoto = albumId to updated)
                // The album's post gets the updated attachment whatever the viewer shows.
                view.updatePost(albumId) { post ->
                    post.copy(attachments = post.attachments.map { if (it.id == updated.id) updated else it })
                }
            }
    }
}
