/*
 * Builds the composable lambdas that the feed's lazy lists, the post card menu and the animated
 * page switcher call for each item, menu or page. Each factory captures its list or model and
 * returns a lambda. The item lambdas index straight into the captured list, so the index they
 * receive must lie within that list's size. Managing controls are offered on ownership or
 * canModerate. The page and menu lambdas only forward their arguments to PageContent and
 * PostMenuItems.
 */
package app.feed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cards.FeedCard
import app.cards.PrayerFooter
import app.cards.PrayerMenu
import app.components.PageContent
import app.components.PostMenuItems
import app.polls.YouthPollCard
import app.screen.ScreenCallbacks
import app.screen.ScreenModel
import app.screen.ScreenPage
import app.ui.filterIcon
import app.youth.PostComposer
import com.bribero.church.data.Localizer
import com.bribero.church.data.Post
import com.bribero.church.data.PostFilter
import com.bribero.church.data.Prayer
import com.bribero.church.data.RelativeTime
import com.bribero.church.data.YouthPoll

/** Item content for the prayer list; the menu is only offered to the owner or a moderator. */
internal fun prayerItems(
    prayers: List<Prayer>,
    canModerate: Boolean,
    actions: FeedActions,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val prayer = prayers[index]
    val canManage = prayer.owned || canModerate
    val author = if (prayer.isAnonymous) {
        // An anonymous prayer never shows its author; Localizer.localized picks between an escaped
        // local text and the English "Anonymous".
        Localizer.localized("\u0410\u043d\u043e\u043d\u0438\u043c", "Anonymous")
    } else {
        // Otherwise the stored author name is shown as the card title.
        prayer.author
    }
    FeedCard(
        title = author,
        body = prayer.body,
        meta = RelativeTime.label(prayer.createdAt),
        icon = filterIcon(PostFilter.Prayer),
        highlighted = prayer.answeredAt != null,
        menu = if (canManage) { { PrayerMenu(prayer, actions) } } else null,
        footer = { PrayerFooter(prayer, actions) },
    )
}

// Content of the "···" menu attached to a post card; `close` dismisses the menu.
internal fun postMenuContent(
    post: Post,
    canModerate: Boolean,
    actions: PostMenuActions,
): @Composable ColumnScope.(close: () -> Unit) -> Unit = { close ->
    PostMenuItems(post, canModerate, actions, close)
}

/** Content shown for each target state of the screen's AnimatedContent. */
internal fun pageContent(
    model: ScreenModel,
    callbacks: ScreenCallbacks,
    enabled: Boolean,
): @Composable AnimatedContentScope.(shown: ScreenPage) -> Unit = { shown ->
    PageContent(shown, model, callbacks, enabled)
}

/** Item content for the poll list; own polls and moderators get the managing controls. */
internal fun pollItems(
    polls: List<YouthPoll>,
    canModerate: Boolean,
    postComposer: PostComposer,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val poll = polls[index]
    Box(modifier = Modifier.padding(horizontal = 10.dp)) {
        // Moderators can manage every poll; anyone else only polls marked mine.
        val canManage = canModerate || poll.mine
        // Keyed on postComposer and poll, the vote callback survives recomposition and is rebuilt
        // only when either key changes, so YouthPollCard gets a stable lambda.
        val onVote: (Int) -> Unit = remember(postComposer, poll) {
            { option: Int -> postComposer.vote(poll, option) }
        }
        // Same keying for delete: a different poll instance yields a fresh lambda bound to that
        // poll.
        val onDelete: () -> Unit = remember(postComposer, poll) {
            { postComposer.delete(poll) }
        }
        // The card receives the computed permission and both callbacks and does not call
        // postComposer itself.
        YouthPollCard(poll, canManage, onVote, onDelete)
    }
}
