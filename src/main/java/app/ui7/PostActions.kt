/*
 * Holds the callbacks for a post's actions plus an isExpanded flag; five of the callbacks may be
 * null.
 */
package app.ui7

class PostActions(
    val onReact: (String?) -> Unit,
    val onReply: () -> Unit,
    val onEdit: (() -> Unit)?,
    val onShare: () -> Unit,
    val onReport: (() -> Unit)?,
    val onDelete: (() -> Unit)?,
    val onMore: (() -> Unit)?,
    val onLongPress: (() -> Unit)?,
    val isExpanded: Boolean
)
