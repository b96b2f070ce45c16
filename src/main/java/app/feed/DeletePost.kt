package app.feed

/**
 * FeedActionHandler's post delete (kind 4), run through launchOperation: the server delete first,
 * then the post leaves the list; a failed delete throws, so launchOperation calls onDeletePostFailed.
 */
internal suspend fun deletePost(viewModel: FeedViewModel, id: Int) {
    viewModel.repository.deletePost(id).getOrThrow()
    viewModel.setPosts(viewModel.posts.filter { it.id != id })
}
