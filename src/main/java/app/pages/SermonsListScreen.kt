/*
 * Builds the Media page as one lazy list whose shape depends on the sermons and the query. With no
 * sermons it shows a loading or empty note. With a query it shows the matching sermons as cards.
 * Otherwise it shows shelves: recent days, the top sermon, the latest list, the preachers and the
 * Bible books. The shelves hand a source id and an optional sermon id to onOpenSource. The page
 * doesn't navigate itself, and the player's open state lives with the caller through activeId and
 * onActiveChange.
 */
package app.pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui7.SermonCard
import app.home2.LatestSermonCard
import app.album.ui.RecentServicesSection
import com.bribero.church.data.ContentSource
import com.bribero.church.data.Localizer
import com.bribero.church.data.MediaMember
import com.bribero.church.data.Sermon
import com.bribero.church.data.SermonDayGrouper
import com.bribero.church.data.SermonUtils

/**
 * The sermons page: a search over title, speaker and summary; without a query, the open or newest sermon,
 * the recent days, the latest ones, the preachers and the Bible books (each opens its source through
 * [onOpenSource] with the sermon to highlight). [activeId] is the sermon whose player is open.
 */
@Composable
fun SermonsListScreen(
    sermons: List<Sermon>,
    isLoading: Boolean,
    errorMessage: String?,
    members: List<MediaMember>,
    onAssign: (Sermon, Int?) -> Unit,
    query: String,
    onQueryChange: (String) -> Unit,
    activeId: Int?,
    onActiveChange: (Int?) -> Unit,
    canUpdate: Boolean,
    onPlay: (Sermon) -> Unit,
    onDelete: (Sermon) -> Unit,
    onOpenSource: (String, Int?) -> Unit,
    listState: LazyListState,
    bottomPadding: Dp,
) {
    // Trimmed, so a query of only spaces counts as no query and the shelves stay in place.
    val q = query.trim()
    // Each field is matched case-insensitively, so " grace" finds a title like "Amazing Grace".
    // The results keep newest-first order.
    val found = if (q.isEmpty()) emptyList() else SermonUtils.newestFirst(sermons).filter { s ->
        listOf(s.title, s.speaker, s.summary).any { it.contains(q, ignoreCase = true) }
    }
    // The sermon whose player is open (a link's too) leads the list, else the newest.
    val top = sermons.firstOrNull { it.id == activeId } ?: SermonUtils.newestFirst(sermons).firstOrNull()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = bottomPadding),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item(key = "heading") {
            Text(Localizer.localized("Медиа", "Media"), Modifier.padding(horizontal = 18.dp), style = MaterialTheme.typography.headlineMedium)
        }
        item(key = "search") {
            OutlinedTextField(
                query, onQueryChange, Modifier.fillMaxWidth().padding(horizontal = 18.dp),
                label = { Text(Localizer.localized("Поиск проповедей", "Search sermons")) }, singleLine = true,
            )
        }
        // The error item sits above the content, so a refresh error doesn't hide the sermons
        // already loaded.
        errorMessage?.let { item(key = "error") { Text(it, Modifier.padding(horizontal = 18.dp), color = MaterialTheme.colorScheme.error) } }
        // The empty check comes before the query check, so searching an empty list shows the
        // loading or empty note, not "Nothing found".
        if (sermons.isEmpty()) {
            item(key = "empty") {
                Text(
                    if (isLoading) Localizer.localized("Загрузка…", "Loading…") else Localizer.localized("Проповедей пока нет", "No sermons yet"),
                    Modifier.padding(horizontal = 18.dp),
                )
            }
        } else if (q.isNotEmpty()) {
            if (found.isEmpty()) item(key = "none") { Text(Localizer.localized("Ничего не найдено", "Nothing found"), Modifier.padding(horizontal = 18.dp)) }
            // The "found" prefix keeps these keys apart from the "latest" keys, which use the same
            // sermon ids.
            items(found, key = { "found${it.id}" }) { sermon -> card(sermon, activeId, onActiveChange, canUpdate, onPlay, onDelete) }
        } else {
            // A day's tile opens the latest sermons at that day's first one.
            val days = SermonDayGrouper.days(sermons)
            if (days.isNotEmpty()) item(key = "days") {
                RecentServicesSection(days, MaterialTheme.colorScheme.primary, translated = false, modifier = Modifier.padding(horizontal = 18.dp)) {
                    // The day tile passes its first sermon's id, so the latest-sermons source
                    // opens scrolled to it.
                    onOpenSource(ContentSource.Latest.id, it.firstId)
                }
            }
            if (top != null) item(key = "newest") { card(top, activeId, onActiveChange, canUpdate, onPlay, onDelete) }
            // Below the top card; a link's older sermon on top leaves the newest in this list.
            val latest = if (top == SermonUtils.newestFirst(sermons).first()) SermonUtils.latest(sermons) else SermonUtils.newestFirst(sermons).filter { it.id != top?.id }.take(10)
            if (latest.isNotEmpty()) {
                item(key = "latest") { shelfHeading(Localizer.localized("Последние проповеди", "Latest sermons")) { onOpenSource(ContentSource.Latest.id, null) } }
                items(latest, key = { "latest${it.id}" }) { s ->
                    shelfRow(s.title, listOf(s.speaker, s.preachedOn.take(10)).filter { it.isNotBlank() }.joinToString(" · ")) {
                        onOpenSource(ContentSource.Latest.id, s.id)
                    }
                }
            }
            val preachers = SermonUtils.preachers(sermons, members)
            if (preachers.isNotEmpty()) {
                item(key = "preachers") { shelfHeading(Localizer.localized("Проповедники", "Preachers"), null) }
                items(preachers, key = { "preacher${it.name}" }) { p ->
                    shelfRow(p.name, SermonUtils.sermonCount(p.count, Localizer.isEnglish())) {
                        onOpenSource(ContentSource.Preacher(p.name).id, null)
                    }
                }
            }
            val books = SermonUtils.books(sermons)
            if (books.isNotEmpty()) {
                item(key = "books") { shelfHeading(Localizer.localized("Книги Библии", "Books of the Bible"), null) }
                items(books, key = { "book${it.book.key}" }) { b ->
                    LatestSermonCard(b, sermons.firstOrNull { it.id == b.newestId }) {
                        onOpenSource(ContentSource.Book(b.book.key).id, null)
                    }
                }
            }
        }
    }
}

/** One sermon as its card; the card's player opens with [onActiveChange]. */
@Composable
internal fun card(sermon: Sermon, activeId: Int?, onActiveChange: (Int?) -> Unit, canUpdate: Boolean, onPlay: (Sermon) -> Unit, onDelete: (Sermon) -> Unit) {
    SermonCard(
        sermon = sermon,
        canDelete = canUpdate,
        showPlayer = activeId == sermon.id,
        onTogglePlay = { onActiveChange(if (activeId == sermon.id) null else sermon.id) },
        onPlay = { onPlay(sermon) },
        onDelete = { onDelete(sermon) },
        isCompact = false,
    )
}

/**
 * "See all" is drawn only when a callback is given; the preachers and books headings pass null and
 * have no button.
 */
@Composable
private fun shelfHeading(title: String, onSeeAll: (() -> Unit)?) {
    Row(Modifier.fillMaxWidth().padding(start = 18.dp, end = 8.dp, top = 8.dp)) {
        Text(title, Modifier.weight(1f).padding(top = 12.dp), style = MaterialTheme.typography.titleMedium)
        if (onSeeAll != null) TextButton(onClick = onSeeAll) { Text(Localizer.localized("Все", "See all")) }
    }
}

/**
 * The whole column is clickable. A blank meta string leaves out the second line instead of drawing
 * an empty one.
 */
@Composable
private fun shelfRow(title: String, meta: String, onClick: () -> Unit) {
    androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 18.dp, vertical = 6.dp)) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        if (meta.isNotBlank()) Text(meta, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
