/*
 * Builds the item lambda for the sermon list. Each index picks a sermon from the captured list and
 * wraps its FeedCard in a highlight box when its id equals selectedId. A null selectedId
 * highlights nothing. The moderator menu is added only when canModerate is true.
 */
package app.feed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.cards.FeedCard
import app.cards.SermonFooter
import app.cards.SermonMenu
import app.components.selectionHighlight
import app.ui.dayLabel
import app.ui.filterIcon
import com.bribero.church.data.PostFilter
import com.bribero.church.data.Sermon

/**
 * Item content for the sermon list. The selected sermon is highlighted, and the meta
 * line joins speaker and date, leaving out blank parts.
 */
internal fun sermonItems(
    sermons: List<Sermon>,
    selectedId: Int?,
    compact: Boolean,
    canModerate: Boolean,
    actions: FeedActions,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val sermon = sermons[index]
    val id = sermon.id
    Box(
        modifier = selectionHighlight(
            selectedId != null && selectedId == id,
            MaterialTheme.colorScheme.primary,
        )
    ) {
        // A blank speaker leaves only the day label, with no stray separator, and a blank label
        // likewise leaves only the speaker. When both are present they are joined with a spaced
        // middle dot.
        val meta = listOf(sermon.speaker, dayLabel(sermon.preachedOn))
            .filter { !it.isBlank() }
            .joinToString(" \u00b7 ")
        // compact is passed to both the card and the footer so that both shrink together.
        FeedCard(
            title = sermon.title,
            body = sermon.summary,
            meta = meta,
            icon = filterIcon(PostFilter.Sermons),
            compact = compact,
            menu = if (canModerate) { { SermonMenu(actions, sermon) } } else null,
            footer = { SermonFooter(sermon, compact) },
        )
    }
}
