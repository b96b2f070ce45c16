/*
 * Shows the sermons of one content source, with `source` selecting which sermons through
 * SermonUtils. The list scrolls once to a highlighted sermon. The lazy list is a heading item
 * followed by one card per sermon, sharing the card composable and player state with the Media
 * page.
 */
package app.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui7.sourceLabel
import com.bribero.church.data.ContentSource
import com.bribero.church.data.Localizer
import com.bribero.church.data.MediaMember
import com.bribero.church.data.Sermon
import com.bribero.church.data.SermonUtils

/**
 * One source's sermons (all, one preacher's or one Bible book's), newest first. The list scrolls
 * to [highlightedId] once, then reports it handled with [onHighlightHandled].
 */
@Composable
fun SermonsSection(
    source: ContentSource,
    sermons: List<Sermon>,
    members: List<MediaMember>,
    onAssign: (Sermon, Int?) -> Unit,
    highlightedId: Int?,
    onHighlightHandled: () -> Unit,
    activeId: Int?,
    onActiveChange: (Int?) -> Unit,
    canUpdate: Boolean,
    onPlay: (Sermon) -> Unit,
    onDelete: (Sermon) -> Unit,
    listState: LazyListState,
    bottomPadding: Dp,
) {
    // Recomputed on each composition, so the list follows changes to the sermons or the source
    // passed in.
    val shown = SermonUtils.sermons(sermons, source)
    // Keyed on both the id and the list, so a highlight that arrives before its sermon is loaded
    // is tried again when `shown` changes.
    LaunchedEffect(highlightedId, shown) {
        // When the id is null or not in the list, indexOfFirst gives -1. In that case there is no
        // scroll and no report, so the highlight stays pending.
        val index = shown.indexOfFirst { it.id == highlightedId }
        if (highlightedId != null && index >= 0) {
            // The heading is item 0.
            listState.scrollToItem(index + 1)
            onHighlightHandled()
        }
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = bottomPadding),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item(key = "heading") {
            Text(sourceLabel(source), Modifier.padding(horizontal = 18.dp), style = MaterialTheme.typography.headlineSmall)
        }
        // The empty note is added after the heading and before the items, which is then an empty
        // call.
        if (shown.isEmpty()) {
            item(key = "empty") { Text(Localizer.localized("Проповедей нет", "No sermons"), Modifier.padding(horizontal = 18.dp)) }
        }
        // Sermon ids serve as keys; the heading and empty items use string keys, so they can't
        // clash with these.
        items(shown, key = { it.id }) { sermon -> card(sermon, activeId, onActiveChange, canUpdate, onPlay, onDelete) }
    }
}
