/*
 * A two-step bottom sheet: the saved book code decides whether it lists the books or the chapters
 * of that book. Tapping a book only stores its code and leaves the sheet open. Tapping a chapter
 * calls onPick with the book code and chapter number, and closing the sheet is left to the caller.
 * The back and scrim taps go to onDismiss through AppBottomSheet.
 */
package app.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sheets.AppBottomSheet
import app.sheetstate.rememberAppSheetState
import com.bribero.church.data.BibleBook
import com.bribero.church.data.BibleRepository
import com.bribero.church.data.Localizer

/** Picks a book, then one of its chapters; [onPick] gets the book code and the chapter. */
@Composable
fun BibleBookPicker(
    store: BibleRepository,
    translation: String,
    books: List<BibleBook>,
    onPick: (String, Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // Saved across recreation and keyed by translation, so a new translation starts back at the
    // book list.
    var picked by rememberSaveable(translation) { mutableStateOf<String?>(null) }
    // A code matching no book, for example after books changes, gives null and the book list shows
    // again.
    val book = books.firstOrNull { it.code == picked }
    AppBottomSheet(onDismissRequest = onDismiss, sheetState = rememberAppSheetState()) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            if (book == null) {
                Text(Localizer.localized("Книги", "Books"), style = MaterialTheme.typography.titleMedium)
                // The cap keeps a long list scrolling inside the sheet instead of growing past
                // 480dp.
                LazyColumn(Modifier.heightIn(max = 480.dp)) {
                    items(books) { b ->
                        Text(
                            b.name,
                            modifier = Modifier.fillMaxWidth().clickable { picked = b.code }.padding(vertical = 10.dp),
                        )
                    }
                }
            } else {
                // The picked book's name acts as the way back to the book list.
                TextButton(onClick = { picked = null }) { Text(book.name) }
                Text(Localizer.localized("Главы", "Chapters"), style = MaterialTheme.typography.titleMedium)
                LazyColumn(Modifier.heightIn(max = 480.dp)) {
                    // Chapters run from 1 to book.chapters, so 3 gives 1, 2, 3; zero or fewer
                    // gives an empty list.
                    items((1..book.chapters).toList()) { c ->
                        Text(
                            Localizer.localized("Глава $c", "Chapter $c"),
                            modifier = Modifier.fillMaxWidth().clickable { onPick(book.code, c) }.padding(vertical = 10.dp),
                        )
                    }
                }
            }
        }
    }
}
