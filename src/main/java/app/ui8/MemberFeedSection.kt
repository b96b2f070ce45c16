/*
 * Builds a horizontally scrolling strip that starts with an "everyone" tile and then shows one
 * avatar per author from the post list. postsContent reduces the posts to one entry per author
 * with a recent flag. It lays out peopleFilterRow followed by the avatars and keeps the
 * long-pressed post in local state. While that state holds a post, latestPostCard is composed
 * below the strip, and both callbacks passed to it set the state back to null.
 */
package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.appwidget.protobuf.a0_2
import com.bribero.church.data.AppLanguage
import com.bribero.church.data.Localizer
import com.bribero.church.data.YouthPerson
import com.bribero.church.data.YouthPost
import s0.b
import s0.c
import V.k
import V.l
import Z.k
import Z.l
import Z0.k
import Z0.l

/**
 * Fill color of the small dot inside the live badge.
 */
val liveColor = Color(0xFF34C759)

/**
 * Tapping the tile first performs TextHandleMove haptic feedback and then calls onOpenEveryone.
 */
@Composable
fun peopleFilterRow(
    people: List<YouthPerson>,
    onOpenEveryone: () -> Unit
) {
    val borderColor = accentColor()
    val clickableAction = LocalHapticFeedback.current
    // Counted on every recomposition, so with three of ten people live this is 3 and the English
    // badge reads "3 live".
    val liveCount = people.count { it.live }
    // Clipping before clickable keeps the press ripple inside the rounded shape, which uses 16
    // percent corners.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(16))
            .clickable {
                clickableAction.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                onOpenEveryone()
            },
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(contentAlignment = Alignment.BottomCenter) {
            // The outer 78dp circle gets a half-transparent accent ring, then 3dp of padding
            // leaves a gap before the faint accent fill, so the filled disc is 72dp across.
            Box(
                modifier = Modifier
                    .size(78.dp)
                    .clip(CircleShape)
                    .border(1.5.dp, borderColor.copy(alpha = 0.5f), CircleShape)
                    .padding(3.dp)
                    .clip(CircleShape)
                    .background(borderColor.copy(alpha = 0.14f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = D2.M_2.q(),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    tint = borderColor
                )
            }
            // The badge appears only when at least one person is live. Offset moves it 6dp down
            // past the circle's bottom edge without changing the tile's measured size.
            if (liveCount > 0) {
                // Badge with the number of people currently live
                Row(
                    modifier = Modifier
                        .offset(y = 6.dp)
                        .height(20.dp)
                        .clip(CircleShape)
                        .background(s0.t_2.b.copy(alpha = 0.8f))
                        .padding(horizontal = 7.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .size(7.dp)
                            .clip(CircleShape)
                            .background(liveColor)
                    )
                    Text(
                        text = Localizer.localized(
                            "$liveCount онлайн",
                            "$liveCount live"
                        ),
                        color = s0.t_2.c,
                        fontSize = 11.sp,
                        fontWeight = Z0.y_2.l
                    )
                }
            }
        }
        // With no people the label is the plain word; otherwise the count is appended, so 12
        // people gives "All 12" in English or "Все · 12" otherwise. The 80dp width and single line
        // keep it under the circle.
        Text(
            text = if (people.isEmpty()) {
                Localizer.localized("Все", "Everyone")
            } else {
                if (AppLanguage.isEnglish()) {
                    "All " + people.size
                } else {
                    "Все · " + people.size
                }
            },
            modifier = Modifier.width(80.dp),
            fontSize = 13.sp,
            fontWeight = Z0.y_2.k,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

/**
 * Hands onCardClick and a content block built from LatestPostSheetContent to a0_2.g and keeps no
 * state of its own.
 */
@Composable
fun latestPostCard(
    latest: YouthPost,
    avatarUrl: (Int?, String?) -> String?,
    photoUrl: (String?, String?) -> String?,
    onAuthorClick: () -> Unit,
    onCardClick: () -> Unit
) {
    a0_2.g(onCardClick) {
        LatestPostSheetContent(latest, onAuthorClick, avatarUrl, photoUrl)
    }
}

@Composable
internal fun postsContent(
    posts: List<YouthPost>,
    people: List<YouthPerson>,
    avatarUrl: (Int?, String?) -> String?,
    photoUrl: (String?, String?) -> String?,
    onOpenEveryone: () -> Unit
) {
    val context = LocalContext.current
    val clickableAction = LocalHapticFeedback.current
    val borderColor = accentColor()
    // Newest post of each author (at most 15), flagged when posted within the last day
    val latestPosts = remember(posts) {
        // The cutoff is now minus 86,400,000 ms. Because remember is keyed on posts, the cutoff
        // and the recent flags are recomputed only when the posts list changes, not as time
        // passes.
        val dayAgo = System.currentTimeMillis() - 24L * 60 * 60 * 1000
        // Posts whose time value is null get 0L, so they sort last and are never flagged recent.
        // Sorting descending before distinctBy keeps the highest-valued post per authorId: an
        // author with posts at 500 and 900 keeps the 900 one.
        posts.map { post ->
            post to (T.c_2.Y(post.createdAt) ?: 0L)
        }.sortedByDescending { it.second }.distinctBy { it.first.authorId }.take(15)
            .map { (post, time) -> post to (time > dayAgo) }
    }
    val latestBadge = Localizer.localized("Последний пост", "Latest post")
    // Holds the long-pressed post, and null means no card is composed. This is plain remember, so
    // the value is lost when this composable leaves composition.
    val selectedLatest = remember { mutableStateOf<YouthPost?>(null) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The everyone tile is always the first item, even when posts is empty.
        peopleFilterRow(
            people = people,
            onOpenEveryone = onOpenEveryone
        )
        latestPosts.forEach { item ->
            val post: YouthPost = item.first
            val isRecent: Boolean = item.second
            val wrapper = latestBadge
            // The modifier carries both gestures: a tap opens the author's profile, and a long
            // press gives LongPress haptics and selects the post. The localized "Latest post" text
            // serves as the long-press label for accessibility services.
            a0_2.x(
                post.author,
                borderColor,
                isRecent,
                Modifier.combinedClickable(
                    onLongClickLabel = wrapper,
                    onLongClick = {
                        clickableAction.performHapticFeedback(HapticFeedbackType.LongPress)
                        selectedLatest.value = post
                    },
                    onClick = { openMemberProfile(context, post.authorId) }
                )
            ) {
                AuthorAvatar(post, avatarUrl)
            }
        }
    }
    // This is read after the Row, so the card is composed outside the scrolling strip.
    // onAuthorClick clears the selection before opening the profile.
    val latest = selectedLatest.value
    latest?.let { post ->
        latestPostCard(
            latest = post,
            avatarUrl = avatarUrl,
            photoUrl = photoUrl,
            onAuthorClick = {
                selectedLatest.value = null
                openMemberProfile(context, post.authorId)
            },
            onCardClick = { selectedLatest.value = null }
        )
    }
}
