/*
 * Renders one hymn as a single lazy list: one header item (the back, text-size and star buttons,
 * the titles, a credit line and the version buttons), then one item per stanza. The stanzas shown
 * follow a version index held in composition state. The text size and star state are read from
 * HymnPreferences when the page composes, and its buttons act through that object.
 */
package app.books.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.rememberFeedback
import app.ui7.FavouriteToggleAction
import com.bribero.church.data.BookHymn
import com.bribero.church.data.HymnPreferences
import com.bribero.church.data.Localizer

/**
 * One hymn: its titles, author and year, its stanzas (refrains in italics) or those of a chosen
 * version, the star and the text size (HymnPreferences).
 */
@Composable
fun HymnPage(item: BookHymn, onBack: () -> Unit) {
    val hymn = item.hymn
    // -1 shows the hymn's own stanzas; another value the version at that index.
    var version by remember(hymn.id) { mutableIntStateOf(-1) }
    // getOrNull turns -1, or any index outside the versions list, into null, and the hymn's own
    // stanzas show; with two versions, index 1 picks the second one and index 5 falls back.
    val stanzas = hymn.versions.getOrNull(version)?.stanzas ?: hymn.stanzas
    // 17 sp times the stored scale: a scale of 1.2 gives 20.4 sp for every stanza line.
    val size = (17f * HymnPreferences.textScale).sp
    val haptics = rememberFeedback()
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 18.dp)) {
        item {
            Row {
                TextButton(onClick = onBack) { Text(Localizer.localized("Назад", "Back")) }
                Spacer(Modifier.weight(1f))
                TextButton(onClick = { HymnPreferences.cycleTextScale() }) { Text(Localizer.localized("Размер текста", "Text size")) }
                // The action is built with the star state at tap time and invoked at once (the
                // trailing call), so the toggle starts from what HymnPreferences holds at that
                // moment.
                TextButton(onClick = { FavouriteToggleAction(haptics, HymnPreferences.isFavourite(hymn), hymn, 0)() }) {
                    Text(
                        if (HymnPreferences.isFavourite(hymn)) Localizer.localized("Убрать звёздочку", "Unstar")
                        else Localizer.localized("Отметить звёздочкой", "Star")
                    )
                }
            }
            Text("${hymn.number}. ${hymn.title}", style = MaterialTheme.typography.titleLarge)
            if (hymn.hasBothTitles) Text(hymn.otherTitle, style = MaterialTheme.typography.titleSmall)
            // Only the parts that are present are joined: an author and a year with no tune give
            // "author · year"; with none of them the credit line is skipped.
            val credit = listOfNotNull(hymn.author, hymn.year?.toString(), hymn.tune).joinToString(" · ")
            if (credit.isNotEmpty()) Text(credit, style = MaterialTheme.typography.bodySmall)
            if (hymn.versions.isNotEmpty()) {
                Row {
                    TextButton(onClick = { version = -1 }) { Text(Localizer.localized("Основной", "Main")) }
                    hymn.versions.forEachIndexed { index, v -> TextButton(onClick = { version = index }) { Text(v.title) } }
                }
            }
        }
        // Each stanza is its own lazy item, so a long hymn composes only the stanzas on screen.
        items(stanzas) { stanza ->
            Column(Modifier.padding(vertical = 8.dp)) {
                // Refrains and refrain variants share the label and the italics; other stanzas are
                // labelled with their number, and one without a number gets no label.
                val label = if (stanza.isRefrain || stanza.isRefrainVariant) Localizer.localized("Припев", "Refrain") else stanza.n?.toString()
                label?.let { Text(it, style = MaterialTheme.typography.labelLarge) }
                stanza.lines.forEach { line ->
                    Text(line, fontSize = size, fontStyle = if (stanza.isRefrain || stanza.isRefrainVariant) FontStyle.Italic else null)
                }
            }
        }
    }
}
