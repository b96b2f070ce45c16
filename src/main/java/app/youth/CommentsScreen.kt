/*
 * Draws two views from the shared view model and UI state: a member detail section, and a
 * full-screen comments view for one post. The Int overload finds that post by id among the feed
 * posts plus either the open member's posts or the post whose comments are open. It passes the
 * post, the comments, the loading flag and the view-model callbacks to the comments section.
 */
package app.youth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.approval.AppScreens
import app.compose.theme.LocalAppColors
import app.ui3.EventActions
import app.ui5.AutofillBridge
import com.bribero.church.data.MemberDetail

class CommentsScreen(
    private val vm: ChurchViewModel,
    private val s: UiState
) {
    @Composable
    operator fun invoke(p1: MemberDetail) {
        EventActions.MemberDetailSection(p1, vm, AutofillBridge.rememberUpdated(s.memberPostsFor != null, s))
    }

    @Composable
    operator fun invoke(p1: Int) {
        // Posts of the opened member, or the single post whose comments are open
        val pl = if (s.memberPostsFor != null) s.memberPosts else s.commentsPost?.let { listOf(it) } ?: emptyList()
        // The first match wins, so a feed post takes precedence over a same-id post from pl. If
        // nothing matches, the comments section gets a null post.
        val singleton = (s.posts + pl).find { it.id == p1 }
        Box(l0.a_2.b(l0.a_2.b(Modifier.fillMaxSize().background(LocalAppColors.current.background), v.r0_2(3)), v.r0_2(1)), contentAlignment = Alignment.Center) {
            AppScreens.CommentsSection(s.comments, s.loadingComments, vm::addComment, vm::closeComments, modifier = Modifier.fillMaxSize(), onAvatar = vm::avatarUrl, post = singleton, onImage = vm::imageUrl, onOpenPhoto = vm::openPhoto, onReact = vm::react, onVideo = vm::videoPlayback, onReactors = vm::postReactors, onEditComment = vm::editComment, onDeleteComment = vm::deleteComment)
        }
    }
}
