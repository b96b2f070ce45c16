package app.feed

/**
 * The feed post card's handlers as FeedItemAction calls them: the label of one of a post's
 * options, and the action on one of its attachments. The feed list passes it to each post card.
 */
interface FeedState2 {
    fun labelOf(postId: Int, optionId: Int): String

    fun onAction(postId: Int, attachmentId: Int)
}
