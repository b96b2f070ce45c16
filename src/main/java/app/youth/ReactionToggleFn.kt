/*
 * Computes a post's reaction state after a tap. Tapping the current reaction removes it, and
 * tapping another moves the user to it. Posts with another id come back unchanged.
 */
package app.youth

import com.bribero.church.data.Post

internal class ReactionToggleFn(
    private val postId: Int,
    private val reaction: String,
) : (Post) -> Post {
    override fun invoke(p: Post): Post {
        if (p.id != postId) return p
        val removing = p.myReaction == reaction
        val newCounts = p.reactionCounts.toMutableMap()
        p.myReaction?.let { old ->
            val minusOne = (newCounts[old] ?: 1) - 1
            if (minusOne > 0) newCounts[old] = minusOne else newCounts.remove(old)
        }
        if (!removing) newCounts[reaction] = (newCounts[reaction] ?: 0) + 1
        // Example: having 'like' and tapping 'love' keeps the total, lowers like by one and raises
        // love by one.
        return p.copy(
            reacted = !removing,
            reactions = (p.reactions + if (removing) -1 else if (p.reacted) 0 else 1).coerceAtLeast(0),
            myReaction = if (removing) null else reaction,
            reactionCounts = newCounts,
        )
    }
}
