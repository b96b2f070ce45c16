package app.books.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bribero.church.data.BookHymn
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Localizer
import com.bribero.church.data.SessionState
import com.bribero.church.data.SingingPlanEntry
import com.bribero.church.data.deleteSingingPlanEntry
import com.bribero.church.data.setSingingPlanEntry
import com.bribero.church.data.orderOfServicePublished
import kotlinx.coroutines.launch

/**
 * The singing plan of the next services under the Psalms tab's shelf: per service date its psalms
 * ([songItem], with their files), for an administrator the switch that publishes the date's order
 * of service, and the published order of service ([orderOfServiceSection]).
 */
@Composable
fun SingingPlanSection() {
    val repository = getRepository()
    val context = LocalContext.current
    var entries by remember { mutableStateOf<List<SingingPlanEntry>?>(null) }
    var failed by remember { mutableStateOf(false) }
    var reloads by remember { mutableStateOf(0) }
    LaunchedEffect(reloads) {
        repository.singingPlan().onSuccess { entries = it }.onFailure { failed = true }
    }
    val isAdmin = repository.session.state.collectAsState(SessionState()).value.isAdmin
    val scope = rememberCoroutineScope()
    var editError by remember { mutableStateOf<String?>(null) }
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 14.dp)) {
        Text(Localizer.localized("План пения", "Singing plan"), style = MaterialTheme.typography.titleMedium)
        if (failed) Text(Localizer.localized("Не удалось загрузить план пения.", "Could not load the singing plan."), color = colors.error)
        val list = entries ?: return@Column
        if (list.isEmpty()) Text(Localizer.localized("Псалмы ещё не выбраны.", "No psalms chosen yet."))
        list.groupBy { it.scheduledFor.take(10) }.toSortedMap().forEach { (date, day) ->
            Text("${formatDayName(date)} · $date", fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 12.dp, bottom = 6.dp))
            day.sortedBy { it.tagOrder }.forEachIndexed { i, entry ->
                songItem(entry, i + 1, colors.onSurface, colors.onSurface.copy(alpha = 0.6f), colors.surfaceVariant, false, context)
                if (isAdmin) TextButton(onClick = {
                    scope.launch { deleteSingingPlanEntry(repository, entry.id).onSuccess { reloads++ }.onFailure { editError = it.message } }
                }) { Text(Localizer.localized("Убрать из плана", "Remove from the plan")) }
            }
            PublishSwitch(repository, date)
            RelatedHymns(day)
            orderOfServiceSection(date, Modifier.padding(top = 8.dp))
            if (isAdmin) AddPsalmForm { title, tag ->
                // The plan call takes the fields of PlanEntryBody in its order: date, plan type, item id, category, titles, tag.
                scope.launch { setSingingPlanEntry(repository, date, "congregation", "", "psalm", title, title, tag).onSuccess { reloads++ }.onFailure { editError = it.message } }
            }
        }
        editError?.let { Text(it, color = colors.error) }
    }
}

/**
 * Hymns of the songbooks related to a service's themes (the words of its psalms' titles and tags,
 * through [RequestThemes]), less those already in the plan (an entry's item id is a hymn's id).
 */
@Composable
private fun RelatedHymns(day: List<SingingPlanEntry>) {
    val context = LocalContext.current
    val planSize = remember { mutableStateOf(0) }
    val listed = remember { mutableStateOf(emptyList<BookHymn>()) }
    val related = remember { mutableStateOf(emptyList<BookHymn>()) }
    LaunchedEffect(day) {
        planSize.value = day.size
        val ids = day.map { it.itemId }.toSet()
        listed.value = HymnSearcher.searchHymns(context).filter { it.hymn.id in ids }
        val themes = day.joinToString(" ") { "${it.tag} ${it.englishTitle} ${it.russianTitle}" }
        loadRelatedHymns(true, context, themes, planSize, listed, related)
    }
    if (related.value.isEmpty()) return
    Text(Localizer.localized("Подходящие гимны", "Related hymns"), fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 8.dp))
    related.value.forEach { Text("${it.hymn.number}. ${it.hymn.title}", style = MaterialTheme.typography.bodyMedium) }
}

/** An administrator's form adding a psalm to a service: its title and its part of the service. */
@Composable
private fun AddPsalmForm(onAdd: (String, String) -> Unit) {
    var title by remember { mutableStateOf("") }
    var tag by remember { mutableStateOf("worship") }
    OutlinedTextField(title, { title = it }, Modifier.fillMaxWidth().padding(top = 8.dp), label = { Text(Localizer.localized("Псалом", "Psalm")) }, singleLine = true)
    Row(Modifier.horizontalScroll(rememberScrollState())) {
        for (t in listOf("opening", "praise", "worship", "offering", "closing")) {
            FilterChip(selected = tag == t, onClick = { tag = t }, label = { Text(t) }, modifier = Modifier.padding(end = 4.dp))
        }
    }
    TextButton(onClick = { onAdd(title.trim(), tag); title = "" }, enabled = title.isNotBlank()) {
        Text(Localizer.localized("Добавить псалом в план", "Add a psalm to the plan"))
    }
}

/** An administrator's switch for publishing [date]'s order of service (shown once the server says whether it is). */
@Composable
private fun PublishSwitch(repository: ChurchRepository, date: String) {
    val published = remember(date) { mutableStateOf<Boolean?>(null) }
    val failed = remember(date) { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(date) { repository.orderOfServicePublished(date).onSuccess { published.value = it } }
    val current = published.value ?: return
    Row(
        Modifier.fillMaxWidth().padding(top = 8.dp).toggleable(current) { next ->
            failed.value = false
            published.value = next
            scope.launch { publishOrderOfService(repository, date, next, published, current, failed) }
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(Localizer.localized("Порядок служения опубликован", "Order of service published"), Modifier.weight(1f))
        Switch(checked = current, onCheckedChange = null)
    }
    if (failed.value) Text(Localizer.localized("Не удалось изменить публикацию.", "Could not change the publication."), color = MaterialTheme.colorScheme.error)
}
