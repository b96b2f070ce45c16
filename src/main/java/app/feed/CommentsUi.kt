/*
 * Renders a post's replies in the feed: each reply is a row holding a tappable avatar and a tinted
 * bubble with the author and body, and the section shows either one card or a swipeable pager of
 * them. repliesSection first shows the comments cached for the post. It then reloads them through
 * the actions callbacks whenever the post, its comment count or its latest comment changes. The
 * post's latest comment always leads, so it shows before any load returns; with no latest comment
 * nothing is shown. Tapping a row opens the post's full comments, while the avatar opens the
 * member.
 */
@file:JvmName("CommentsUi")

package app.feed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.avatar.MemberAvatar
import com.bribero.church.data.Comment
import com.bribero.church.data.Post
import com.bribero.church.data.localized

/**
 * Non-pager form: the bubble wraps its text, the author name may span any number of lines, and the
 * body is cut at two lines.
 */
@Composable
fun commentCard(comment: Comment, actions: UiCallbacks, modifier: Modifier, onOpen: () -> Unit) = commentRow(comment, actions, false, 2, onOpen, modifier)

/**
 * With fillWeight true (pager pages), the bubble stretches to the row's remaining width and the
 * author name is held to one line.
 */
@Composable
internal fun commentRow(comment: Comment, actions: UiCallbacks, fillWeight: Boolean, maxBodyLines: Int, onOpen: () -> Unit, modifier: Modifier = Modifier, onTextLayout: (TextLayoutResult) -> Unit = {}) = Row(modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).clickable(onClick = onOpen), verticalAlignment = Alignment.CenterVertically) {
    // A missing avatar version falls back to 0.
    MemberAvatar(
        name = comment.author,
        userId = comment.authorUserId,
        version = comment.authorAvatarVersion ?: 0,
        size = 32.dp,
        openMember = actions.onOpenMember
    )
    Spacer(Modifier.width(8.dp))
    Column(
        Modifier.weight(1f, fill = fillWeight)
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Text(comment.author, color = MaterialTheme.colorScheme.onSurface, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, overflow = TextOverflow.Ellipsis, maxLines = if (fillWeight) 1 else Int.MAX_VALUE)
        // onTextLayout passes the body's layout result to the caller.
        Text(comment.body, color = MaterialTheme.colorScheme.onSurface, fontSize = 13.sp, overflow = TextOverflow.Ellipsis, maxLines = maxBodyLines, onTextLayout = { onTextLayout(it) })
    }
}

@Composable
@JvmName("repliesSection")
fun repliesSection(post: Post, horizontalPadding: Dp, actions: UiCallbacks, modifier: Modifier) {
    // Keyed on the post id, so a different post starts from its own cached comments; the value may
    // be null until a load finishes.
    val comments = remember(post.id) { mutableStateOf(CommentCache.getCachedComments(post)) }
    // A new reply changes the count or the latest id without changing the post id, so both are
    // keys too; the loaded list replaces the cached one.
    LaunchedEffect(post.id, post.commentCount, post.latestComment?.id) {
        comments.value = actions.loadComments(post)
    }
    val latestComment = post.latestComment
    val loaded = comments.value
    var shown: List<Comment> = emptyList()
    // E.g. latest id 9 and loaded [3, 5, 9]: reversed gives [9, 5, 3], the filter drops 9, and
    // prepending 9 yields [9, 5, 3].
    if (latestComment != null) {
        // Latest comment first, then the loaded ones newest-first, at most 10 in all
        shown = (listOf(latestComment) + (loaded ?: emptyList()).asReversed().filter { it.id != latestComment.id }).take(10)
    }
    val onOpen = { actions.openComments(post) }
    // With zero or one reply there is nothing to swipe, so a single card or nothing is drawn.
    if (shown.size <= 1) {
        shown.firstOrNull()?.let { commentCard(it, actions, modifier.padding(horizontal = horizontalPadding), onOpen) }
        return
    }
    val maxBodyLines = remember(post.id) { mutableIntStateOf(2) }
    // Page count is read through a lambda, so it follows the list after a load changes it.
    val pagerState = rememberPagerState(pageCount = { shown.size })
    val text = localized("Проведите, чтобы увидеть другие ответы", "Swipe to see other replies")
    // The swipe hint exists only as an accessibility description, in the current language.
    BoxWithConstraints(modifier = modifier.fillMaxWidth().semantics { contentDescription = text }) {
        HorizontalPager(state = pagerState, contentPadding = PaddingValues(horizontal = horizontalPadding)) { page ->
            commentRow(shown[page], actions, true, maxBodyLines.intValue, onOpen)
        }
    }
}

internal val avatarSize = 44f

private val spacing = 8f
