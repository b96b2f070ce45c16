/*
 * Chooses what an opened shelf shows from its key: a hymnal's songs, the starred hymns, the search
 * with its meaning-based extras, or the scores shelf, each under a Back button. A tapped song is
 * stored in state keyed on the shelf, and HymnPage replaces the shelf until that page's back
 * clears it. HymnList draws the song lists. For a search it puts the direct matches before the
 * similar songs, with a header over each group, and HymnRow draws every song.
 */
package app.books.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.bribero.church.data.BookHymn
import com.bribero.church.data.HymnCollection
import com.bribero.church.data.HymnPreferences
import com.bribero.church.data.HymnRepository
import com.bribero.church.data.YouthState
import com.bribero.church.data.RequestThemes
import app.pages.CaptionText
import com.bribero.church.data.Localizer

/**
 * A shelf of the Psalms tab opened by its SyncScreens key: a hymnal's songs in number order, the
 * starred hymns of all books, or the search over all books. A song opens its hymn page.
 */
@Composable
fun ShelfPage(shelf: String, onBack: () -> Unit) {
    val context = LocalContext.current
    // Keyed on the shelf, so switching shelves drops any open hymn.
    var open by remember(shelf) { mutableStateOf<BookHymn?>(null) }
    // Enabled only while a hymn is open, so back on the list itself reaches the outer handler in
    // PsalmsPage, which closes the shelf.
    BackHandler(enabled = open != null) { open = null }
    // The early return draws only the hymn page, with no Back button or list of this shelf behind
    // it.
    open?.let { HymnPage(it, onBack = { open = null }); return }
    Column(Modifier.fillMaxSize().padding(horizontal = 18.dp)) {
        TextButton(onClick = onBack) { Text(Localizer.localized("Назад", "Back")) }
        when {
            HymnRepository.isHymnal(shelf) -> {
                // Starts as null and loads again whenever the shelf key changes; until it has a
                // value, the title is blank and the list is empty.
                val book by produceState<HymnCollection?>(null, shelf) { loadCollection(context, shelf) }
                Text(book?.title ?: "", style = MaterialTheme.typography.titleLarge)
                // Each song is wrapped with the shelf key as its book id, which HymnList puts into
                // its item keys.
                HymnList(book?.hymns.orEmpty().map { BookHymn(shelf, it) }) { open = it }
            }
            shelf == SyncScreens.starred -> {
                // HymnLoader is invoked with the produce scope as its receiver; the starred filter
                // below runs on each composition over whatever list has been produced so far.
                val all by produceState(emptyList<BookHymn>()) { HymnLoader(context)(this) }
                val starred = all.filter { HymnPreferences.isFavourite(it.hymn) }
                Text(Localizer.localized("Избранное", "Starred"), style = MaterialTheme.typography.titleLarge)
                if (starred.isEmpty()) {
                    Text(Localizer.localized(
                        "Пока ничего не отмечено. Отметьте гимн звёздочкой, и он появится здесь.",
                        "Nothing starred yet. Star a hymn and it will wait for you here."
                    ))
                }
                HymnList(starred) { open = it }
            }
            shelf == SyncScreens.search -> {
                // Saveable, so the query outlives a configuration change; the found state reruns
                // each time the query changes.
                var query by rememberSaveable { mutableStateOf("") }
                val found by produceState(emptyList<BookHymn>(), query) { searchHymnsInto(context, query) }
                // The request's meaning too ("about weddings"): songs on its themes that its words did not find.
                val similar by produceState(emptyList<BookHymn>(), query, found) {
                    // Reruns when either the query or the direct matches change; the matched ids
                    // go to related so that it can leave those songs out.
                    value = if (query.isBlank()) emptyList() else YouthState.related(context, RequestThemes.terms(query), found.map { it.hymn.id }.toSet())
                }
                OutlinedTextField(
                    value = query,
                    onValueChange = { query = it },
                    label = { Text(Localizer.localized("Номер, название или строка", "A number, a title or a line")) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                // The message shows only when something is typed and neither list has a song.
                if (query.isNotEmpty() && found.isEmpty() && similar.isEmpty()) Text(Localizer.localized("Ничего не найдено", "Nothing found"))
                HymnList(found, similar) { open = it }
            }
            // The scores shelf draws its own list inside this column, under this page's Back
            // button; the when has no else branch, so any other key shows only the Back button.
            shelf == SyncScreens.scores -> ScoresShelf()
        }
    }
}

/** The songs of a shelf, each as its number and title; a search's [similar] songs follow under their own heading. */
@Composable
private fun HymnList(hymns: List<BookHymn>, similar: List<BookHymn> = emptyList(), onOpen: (BookHymn) -> Unit) {
    LazyColumn(Modifier.fillMaxSize()) {
        // The Matches header appears only when both groups have songs; direct matches alone show
        // with no header.
        if (hymns.isNotEmpty() && similar.isNotEmpty()) item { matchesHeader() }
        // Keys join the book id and the hymn id, so songs with the same hymn id from different
        // books keep distinct keys.
        items(hymns, key = { it.bookId + "/" + it.hymn.id }) { item -> HymnRow(item, onOpen) }
        if (similar.isNotEmpty()) item { similarHeader() }
        // The "similar/" prefix keeps these keys apart from the matches' keys, even if a song
        // appeared in both lists.
        items(similar, key = { "similar/" + it.bookId + "/" + it.hymn.id }) { item -> HymnRow(item, onOpen) }
    }
}

@Composable
private fun HymnRow(item: BookHymn, onOpen: (BookHymn) -> Unit) {
    // Unlike BookHymnListItem, this row draws the first line even when it is blank.
    Column(Modifier.fillMaxWidth().clickable { onOpen(item) }.padding(vertical = 8.dp)) {
        Text("${item.hymn.number}. ${item.hymn.title}", style = MaterialTheme.typography.titleMedium)
        Text(item.hymn.firstLine, style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * Caption headers over the two groups of search results in HymnList.
 */
@Composable
internal fun similarHeader() = CaptionText(Localizer.localized("Похожие по смыслу", "Similar in meaning"))

@Composable
internal fun matchesHeader() = CaptionText(Localizer.localized("Совпадения", "Matches"))
