/*
 * Blocks a comment's author and reloads the feed only if the block call succeeds.
 */
package app.feed

import com.bribero.church.data.Post

internal suspend fun BlockCommentAuthorJob(comment: Post, feedViewModel: FeedViewModel) {
    // A comment with no author account id has no one to block, so nothing happens.
    val userId = comment.authorAccountId ?: return
    if (feedViewModel.repository.blockMember(userId.toString()).isSuccess) feedViewModel.loadFeed()
}
