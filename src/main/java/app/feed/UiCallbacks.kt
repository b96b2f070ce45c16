package app.feed

import com.bribero.church.data.Comment
import com.bribero.church.data.Post

/**
 * A post list's callbacks, shared by its rows: a post's action and open by id (ItemClickAction),
 * the post itself opened or its menu shown (PostActionLambda), an action by the post's id
 * (PostActionLambda's other kinds), the suspending post action IdContinuation runs, and for its
 * replies (CommentsUi) an author opened by id, the post's comments loaded and its comments opened.
 * Java readers take the handlers as fields.
 */
class UiCallbacks(
    @JvmField val onAction: (Int) -> Unit,
    @JvmField val onOpen: (Int) -> Unit,
    @JvmField val onPostOpen: (Post) -> Unit,
    @JvmField val onPostMenu: (Post) -> Unit,
    @JvmField val onPostIdAction: (Int) -> Unit,
    val postAction: suspend (Int) -> Any?,
    val onOpenMember: (Int) -> Unit,
    val loadComments: suspend (Post) -> List<Comment>?,
    val openComments: (Post) -> Unit,
)
