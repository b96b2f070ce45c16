package app.feed

import com.bribero.church.data.Localizer

/**
 * Deletes a post optimistically: the post is removed from the feed first,
 * and if the call fails the previous list is restored and an error
 * message is shown.
 */
internal class DeletePostAction(
    private val owner: FeedViewModel,
    private val postId: Int,
) {
    suspend fun run() {
        // This is captured before filtering, so a failed delete restores the list with the post
        // still in it.
        val snapshot = owner.posts
        owner.setPosts(owner.posts.filter { it.id != postId })
        owner.repository.deletePost(postId).onFailure {
            owner.setPosts(snapshot)
            owner.setError(
                Localizer.localized("Не удалось удалить запись.", "Could not delete the post.")
            )
        }
    }
}
