package app.pages

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.books.ui.HymnPage
import app.books.ui.ShelfPage
import app.books.ui.SyncScreens
import app.books.ui.loadCollection
import com.bribero.church.data.BookHymn
import com.bribero.church.data.HymnCollection
import Z.withComposer

/**
 * R8's merged holder of screen composables and the small state setters next to them. Only the
 * members whose callers stand in the tree are here: the psalms' hymn, starred and search screens
 * (the Psalms tab's own pages) and the flag setters.
 */
object ScreenComposables {
    /** Sets a page's busy flag (the saving flag of a home card's save). */
    @JvmStatic
    fun setState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** Sets a flag state (a picked photo marks the page changed). */
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** One hymn of a hymnal, found by its book and id: the Psalms tab's hymn page, inside [contentPadding]. */
    @JvmStatic
    @Composable
    fun HymnScreen(bookId: String, hymnId: String, onBack: () -> Unit, contentPadding: PaddingValues) {
        val context = LocalContext.current
        val book by produceState<HymnCollection?>(null, bookId) { loadCollection(context, bookId) }
        val hymn = book?.hymns?.firstOrNull { it.id == hymnId } ?: return
        Box(Modifier.padding(contentPadding)) { HymnPage(BookHymn(bookId, hymn), onBack) }
    }

    /** The same screen called with an explicit composer from Kotlin (Java calls the composable's own JVM method). */
    @JvmName("HymnScreenOn")
    fun HymnScreen(bookId: String, hymnId: String, onBack: () -> Unit, contentPadding: PaddingValues, composer: Composer, changed: Int) =
        withComposer(composer) { HymnScreen(bookId, hymnId, onBack, contentPadding) }

    /** The starred hymns of all books (the Starred shelf), inside [contentPadding]. */
    @JvmStatic
    @Composable
    fun StarredScreen(onBack: () -> Unit, contentPadding: PaddingValues) {
        Box(Modifier.padding(contentPadding)) { ShelfPage(SyncScreens.starred, onBack) }
    }

    /** The search over all books (the Search shelf), inside [contentPadding]. */
    @JvmStatic
    @Composable
    fun SearchScreen(onBack: () -> Unit, contentPadding: PaddingValues) {
        Box(Modifier.padding(contentPadding)) { ShelfPage(SyncScreens.search, onBack) }
    }
}
