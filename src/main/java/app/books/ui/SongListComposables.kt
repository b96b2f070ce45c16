/*
 * Holds stateless composables for the song list's fixed texts and states: a search introduction,
 * empty-state notices, an offline-or-loading notice and the inside of an add-song button. Every
 * text goes through Localizer.localized with a Russian and an English string. Only offlineNotice
 * branches, choosing between its two outputs from ScoreRepository.failed as read during
 * composition.
 */
package app.books.ui

import app.pages.CaptionText
import app.books.components.SearchHint
import app.icons.AddIcon
import components.EmptyText as EmptyNotice

import com.bribero.church.data.Localizer
import com.bribero.church.data.ScoreRepository

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
internal fun searchBox() = Column(Modifier.fillMaxWidth().padding(top = 28.dp)) {
    Text(text = Localizer.localized("Все книги сразу", "Every book at once"), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
    // The hint is dimmed to 60 percent of the surface text color and centered, while the title
    // above keeps default styling apart from semibold weight.
    Text(
        text = Localizer.localized("Номер, название или строка из текста.", "A number, a title, or a line of the words."),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
    Spacer(Modifier.height(10.dp))
    SearchHint()
}

/**
 * Empty-state text that invites the user to star a hymn.
 */
@Composable
internal fun starredEmpty() = EmptyNotice(Localizer.localized(
    "Пока ничего не отмечено. Отметьте гимн звёздочкой, и он появится здесь.",
    "Nothing starred yet. Star a hymn and it will wait for you here."
))

@Composable
internal fun noResults() = EmptyNotice(Localizer.localized("Ничего не найдено", "Nothing found"))

@Composable
internal fun offlineNotice() {
    // Only a true failed flag shows the offline message. While it is false, the spinner stays, and
    // the choice is made again only when this composable recomposes.
    if (ScoreRepository.failed) {
        EmptyNotice(Localizer.localized(
            "Нет связи. Ноты загрузятся, когда будет интернет.",
            "No connection. The scores load once you're online."
        ))
    } else {
        // The box spans the full width with 40 dp of padding on each side and centers the spinner.
        Box(Modifier.fillMaxWidth().padding(40.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

@Composable
internal fun RowScope.addSongButton() {
    // The icon has no content description, so the label beside it carries the action's text.
    Icon(AddIcon, contentDescription = null, modifier = Modifier.size(17.dp))
    Spacer(Modifier.width(7.dp))
    Text(text = Localizer.localized("Добавить песню", "Add a song"), fontWeight = FontWeight.Medium, style = MaterialTheme.typography.labelLarge)
}
