package app.feed

import com.bribero.church.data.Comment
import com.bribero.church.data.Post
import java.util.concurrent.ConcurrentHashMap

object CommentCache {

    // Cached comments per post id, together with the post's comment count
    // and latest comment id at the time they were fetched.
    private val entries = ConcurrentHashMap<Int, PageState>()

    // Track in-flight loads so concurrent expansions of the same post don't
    // trigger redundant requests. Keyed by the post id ([Post.id]).
    private val loadingIds = ConcurrentHashMap.newKeySet<Int>()

    /**
     * Cached comments only if they are still valid for [post] — i.e. the stored
     * comment count AND latest-comment id both match the post the caller
     * now holds. Returns `null` on miss / stale.
     */
    fun getCachedComments(post: Post): List<Comment>? {
        val snap = entries[post.id] ?: return null
        if (snap.index != post.commentCount) return null
        // A post without a latest comment stores null here, and null equals null, so it stays a
        // hit.
        if (snap.total != post.latestComment?.id) return null
        @Suppress("UNCHECKED_CAST")
        return snap.items as List<Comment>
    }

    /**
     * Resolve the comments of [post] — from cache when valid, otherwise
     * via [fetch]. On success the result is stored under the post's id.
     * On failure (any throw inside [fetch]) the cache is left untouched
     * and `null` is returned. Concurrent calls for the same post are
     * coalesced — the second caller gets `null` while the first is in
     * flight (callers can retry later).
     */
    suspend fun loadComments(
        post: Post,
        fetch: suspend (postId: Int) -> List<Comment>,
    ): List<Comment>? {
        getCachedComments(post)?.let { return it }
        val projId = post.id
        // add returns false while another call for the same post id is still loading, so that
        // caller gets null instead of starting a second fetch.
        if (!loadingIds.add(projId)) return null
        return try {
            val fetched = runCatching { fetch(post.id) }
                .getOrElse { return null }
            // The count and latest id stored here come from the post passed in, so a later post
            // with more comments misses the cache.
            entries[projId] = PageState(
                post.commentCount,
                post.latestComment?.id,
                fetched,
            )
            fetched
        } finally {
            // This also runs after the early null return on a failed fetch, so a failure never
            // leaves the id blocked for later calls.
            loadingIds.remove(projId)
        }
    }

}
