package app.books.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.bribero.church.data.HymnPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

/**
 * The Psalms tab: the shelf of books (BooksScreen); a book, the starred hymns, the scores or the
 * search opens over it by its SyncScreens key, and back returns to the shelf.
 */
@Composable
fun PsalmsPage() {
    var shelf by rememberSaveable { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    remember { HymnPreferences.load(context) }
    BackHandler(enabled = shelf != null) { shelf = null }
    when (val open = shelf) {
        null -> Column(Modifier.verticalScroll(rememberScrollState())) {
            BooksScreen(onOpen = { shelf = it })
            SingingPlanSection()
        }
        else -> ShelfPage(open, onBack = { shelf = null })
    }
}
