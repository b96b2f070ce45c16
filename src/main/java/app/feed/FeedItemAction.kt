/*
 * Callback bound to one post: kind 0 returns the label for an Int option id, and any other kind
 * passes an attachment's id to onAction and returns Unit.
 */
package app.feed

import com.bribero.church.data.Attachment
import com.bribero.church.data.Post

internal class FeedItemAction(
    private val actions: FeedState2,
    private val item: Post,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(optionId: Any?): Any? = when (kind) {
        0 -> actions.labelOf(item.id, optionId as Int) as String
        else -> {
            actions.onAction(item.id, (optionId as Attachment).id)
            Unit
        }
    }
}
