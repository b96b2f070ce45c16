/*
 * Shows the score shelf as a list of ScoreRepository's scores with a count of downloaded PDFs, and
 * replaces the whole list with ScorePage when a score is tapped. The open score is plain
 * remembered state. Leaving ScorePage sets it back to null, which restarts the effect that reloads
 * the repository. ScorePage hands the work to PdfLoader, along with a failed flag and a list of
 * page bitmaps. The page then shows an error, a loading line or the rendered pages, depending on
 * those two states.
 */
package app.books.ui

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.bribero.church.FmcApplication
import com.bribero.church.data.HymnScore
import com.bribero.church.data.Localizer
import com.bribero.church.data.ScoreRepository

/**
 * The Notes shelf: the church's published score library (ScoreRepository, refreshed on opening),
 * how many PDFs are on the device, and a score opened as its pages (downloaded first when needed).
 */
@Composable
fun ScoresShelf() {
    val context = LocalContext.current
    // The cast requires the application to be FmcApplication; its api is what the loaders are
    // given.
    val app = context.applicationContext as FmcApplication
    var open by remember { mutableStateOf<HymnScore?>(null) }
    // Refreshed on opening and on coming back from a score (whose PDF may have been downloaded).
    LaunchedEffect(open == null) { if (open == null) ScoreRepository.load(context, app.api) }
    // The early return swaps the list for the open score's page; both its BackHandler and its Back
    // button clear open, which brings the list back.
    open?.let { ScorePage(it, onBack = { open = null }); return }
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            Text(Localizer.localized("Ноты", "Notes"), style = MaterialTheme.typography.titleLarge)
            // Both numbers are read from the repository as it stands when this composes.
            Text(Localizer.localized(
                "Скачано ${ScoreRepository.downloaded} из ${ScoreRepository.scores.size}",
                "${ScoreRepository.downloaded} of ${ScoreRepository.scores.size} downloaded",
            ), style = MaterialTheme.typography.bodySmall)
            // The offline note shows above whatever scores the repository already holds; it does
            // not hide the list.
            if (ScoreRepository.failed) {
                Text(Localizer.localized("Нет связи. Ноты загрузятся, когда будет интернет.", "No connection. The scores load once you're online."))
            }
        }
        // Items are keyed by score number, and Compose requires keys in a lazy list to be unique.
        items(ScoreRepository.scores, key = { it.number }) { score ->
            Text(
                "${score.number}. ${score.title}",
                modifier = Modifier.fillMaxWidth().clickable { open = score }.padding(vertical = 10.dp),
            )
        }
    }
}

/** One score's pages; a score that can't be had or drawn says so. */
@Composable
private fun ScorePage(score: HymnScore, onBack: () -> Unit) {
    val context = LocalContext.current
    val app = context.applicationContext as FmcApplication
    // Both states are keyed on the score number, so a different score starts with no pages and no
    // failure rather than carrying over the last score's.
    val failed = remember(score.number) { mutableStateOf(false) }
    val pages = remember(score.number) { mutableStateOf<List<Bitmap>>(emptyList()) }
    BackHandler(onBack = onBack)
    // PdfLoader gets the screen width in pixels as the render width, plus the two states it writes
    // its result into; the effect restarts only when the number changes.
    LaunchedEffect(score.number) {
        PdfLoader(context, app.api, score, context.resources.displayMetrics.widthPixels, failed, pages).load()
    }
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            TextButton(onClick = onBack) { Text(Localizer.localized("Назад", "Back")) }
            Text("${score.number}. ${score.title}", style = MaterialTheme.typography.titleLarge)
            // A failure takes precedence over the empty page list; an empty list without a failure
            // is shown as still loading.
            if (failed.value) {
                Text(Localizer.localized("Эти ноты не удалось показать.", "This score could not be shown."))
            } else if (pages.value.isEmpty()) {
                Text(Localizer.localized("Загрузка нот…", "Loading the score…"))
            }
        }
        items(pages.value) { page ->
            Image(page.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxWidth())
        }
    }
}
