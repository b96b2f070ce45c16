/*
 * Builds a post transform by kind: 0 returns the base post, 2 keeps the incoming cursor on the
 * base, others copy only the base's views.
 */
package app.youth

import com.bribero.church.data.Post

internal class PostCopier(
    private val base: Post,
    private val kind: Int,
) : (Post) -> Post {
    override fun invoke(it: Post): Post = when (kind) {
        0 -> base
        1 -> it.copy(views = base.views)
        2 -> base.copy(cursor = it.cursor)
        else -> it.copy(views = base.views)
    }
}
