/*
 * Builds the Psalms tab's singing plan from a YouthFeedViewModel created for the repository. A
 * first effect loads the plan into the view model's state, and the entries are grouped by the
 * first ten characters of their scheduled time, with one block per date in sorted order.
 * Administrators also get edit, retag and remove controls for each entry, a publish switch for
 * each date and a form to add a psalm. Writes go through the view model's singing plan editor, or
 * through an UploadFileCoroutine over the same view model. Three state values hold which entry is
 * being edited, retagged or removed, with at most one entry each.
 */
package app.books.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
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
import com.bribero.church.data.OutgoingFile
import com.bribero.church.data.OutgoingFileReader
import com.bribero.church.data.SINGING_PLAN_TAGS
import com.bribero.church.data.SINGING_PLAN_TYPES
import com.bribero.church.FmcApplication
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.platform.LocalHapticFeedback
import app.ui7.PostScreenContent
import app.ui7.PsalmPlanEntry
import app.ui7.ResetFormLambda
import app.youth.UpdateEntryAndAttachmentsRef
import app.youth.UploadFileCoroutine
import app.youth.YouthFeedViewModel
import java.io.File
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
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
    // The plan lives in the view model's state, which its editor reloads after each write.
    val viewModel = remember(repository) { YouthFeedViewModel(repository) }
    val editor = viewModel.singingPlanEditor
    val state by viewModel.state.collectAsState()
    var loaded by remember { mutableStateOf(false) }
    var failed by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        // The loaded plan is copied into the view model's state rather than kept here, so this
        // first load and the editor's reloads feed the same list.
        repository.singingPlan().onSuccess { viewModel.state.value = viewModel.state.value.copy(singingPlan = it); loaded = true }.onFailure { failed = true }
    }
    // The admin flag comes from the session flow, with a fresh SessionState as its starting value
    // until the flow emits.
    val isAdmin = repository.session.state.collectAsState(SessionState()).value.isAdmin
    val scope = rememberCoroutineScope()
    // editing and tagging hold an entry id and toggle: tapping the same entry's button again
    // closes its panel, and tapping another entry's button moves the single open panel there.
    var editing by remember { mutableStateOf<Int?>(null) }
    var tagging by remember { mutableStateOf<Int?>(null) }
    // The entry waiting for the remove confirmation; null means no dialog is shown.
    var removing by remember { mutableStateOf<SingingPlanEntry?>(null) }
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 14.dp)) {
        Text(Localizer.localized("План пения", "Singing plan"), style = MaterialTheme.typography.titleMedium)
        if (failed) Text(Localizer.localized("Не удалось загрузить план пения.", "Could not load the singing plan."), color = colors.error)
        // Until the first fetch succeeds, only the heading and, on a failure, the error line are
        // drawn.
        if (!loaded) return@Column
        val list = state.singingPlan
        if (list.isEmpty()) Text(Localizer.localized("Псалмы ещё не выбраны.", "No psalms chosen yet."))
        // take(10) keeps the yyyy-MM-dd part of each scheduled time; toSortedMap then orders the
        // dates as strings, which for that form is also their calendar order.
        list.groupBy { it.scheduledFor.take(10) }.toSortedMap().forEach { (date, day) ->
            Text("${formatDayName(date)} · $date", fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 12.dp, bottom = 6.dp))
            // Within a date, entries follow tagOrder, and the number shown counts from 1.
            day.sortedBy { it.tagOrder }.forEachIndexed { i, entry ->
                songItem(entry, i + 1, colors.onSurface, colors.onSurface.copy(alpha = 0.6f), colors.surfaceVariant, false, context)
                if (isAdmin) Row {
                    TextButton(onClick = { editing = if (editing == entry.id) null else entry.id }) { Text(Localizer.localized("Изменить", "Edit")) }
                    TextButton(onClick = { tagging = if (tagging == entry.id) null else entry.id }) { Text(Localizer.localized("Изменить метку", "Change tag")) }
                    TextButton(onClick = { removing = entry }) { Text(Localizer.localized("Убрать из плана", "Remove from the plan")) }
                }
                // The entry's slot: a tag picked here saves the entry again under it.
                if (isAdmin && tagging == entry.id) Row(Modifier.horizontalScroll(rememberScrollState())) {
                    for (t in SINGING_PLAN_TAGS) {
                        // The chip closes the tag row only when updateEntry reports success; after
                        // a failure the row stays open so another tag can be tried.
                        FilterChip(selected = t == entry.tag, onClick = { scope.launch { if (editor.updateEntry(entry, t)) tagging = null } }, label = { Text(t) }, modifier = Modifier.padding(end = 4.dp))
                    }
                }
                // EntryEditor's result goes to updateEntryAndAttachments, and the editor panel
                // closes only on a true result.
                if (isAdmin && editing == entry.id) EntryEditor(entry) { note, toUpload, toRemove ->
                    scope.launch { if (UpdateEntryAndAttachmentsRef(editor).updateEntryAndAttachments(entry, note, toUpload, toRemove)) editing = null }
                }
            }
            // After each date's entries come the admin's publish switch, then the related hymns,
            // then the published order of service.
            if (isAdmin) PublishSwitch(repository, date)
            RelatedHymns(day)
            orderOfServiceSection(date, Modifier.padding(top = 8.dp))
        }
        // minOfOrNull over the date strings gives the earliest planned date as the form's default;
        // with an empty plan it is null, and the form falls back to next Sunday.
        if (isAdmin) AddPsalmForm(UploadFileCoroutine(viewModel), list.minOfOrNull { it.scheduledFor.take(10) })
        // Removing an entry is asked first, under the first commit's title (PostScreenContent kind 29).
        removing?.let { entry ->
            AlertDialog(
                onDismissRequest = { removing = null },
                title = { PostScreenContent.removeFromPlanDialog.invoke(currentComposer, 0) },
                confirmButton = { TextButton({ removing = null; scope.launch { editor.deleteEntry(entry) } }) { Text(Localizer.localized("Убрать", "Remove")) } },
                dismissButton = { TextButton({ removing = null }) { Text(Localizer.localized("Отмена", "Cancel")) } },
            )
        }
        // Errors from the view model's state show under the whole plan, not beside the entry they
        // concern.
        state.error?.let { Text(it, color = colors.error) }
    }
}

/**
 * Hymns of the songbooks related to a service's themes (the words of its psalms' titles and tags,
 * through [RequestThemes]), less those already in the plan (an entry's item id is a hymn's id).
 */
@Composable
private fun RelatedHymns(day: List<SingingPlanEntry>) {
    val context = LocalContext.current
    // planSize, listed and related are handed to loadRelatedHymns as state holders; only related
    // is read here.
    val planSize = remember { mutableStateOf(0) }
    val listed = remember { mutableStateOf(emptyList<BookHymn>()) }
    val related = remember { mutableStateOf(emptyList<BookHymn>()) }
    // Keyed on the day's entries, so a changed plan for that date runs the search again.
    LaunchedEffect(day) {
        planSize.value = day.size
        val ids = day.map { it.itemId }.toSet()
        // The songbook hymns are narrowed to those whose id equals an entry's item id, which gives
        // the plan's own songs.
        listed.value = HymnSearcher.searchHymns(context).filter { it.hymn.id in ids }
        // One string of each entry's tag and both of its titles, separated by spaces, across all
        // of the day's entries.
        val themes = day.joinToString(" ") { "${it.tag} ${it.englishTitle} ${it.russianTitle}" }
        loadRelatedHymns(true, context, themes, planSize, listed, related)
    }
    // While related is empty, nothing is drawn, not even the heading.
    if (related.value.isEmpty()) return
    Text(Localizer.localized("Подходящие гимны", "Related hymns"), fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 8.dp))
    related.value.forEach { Text("${it.hymn.number}. ${it.hymn.title}", style = MaterialTheme.typography.bodyMedium) }
}

/**
 * An administrator's form adding a psalm to the plan of any date: its title, date, singers, part
 * of the service and a file. Saving runs the psalm form's [ResetFormLambda] ([SavePsalmCoroutine]
 * over [UploadFileCoroutine]: the entry, then its file).
 */
@Composable
private fun AddPsalmForm(upload: UploadFileCoroutine, firstDate: String?) {
    val context = LocalContext.current
    val title = remember { mutableStateOf("") }
    // A blank date means the first planned date (next Sunday when none is planned).
    val defaultDate = firstDate ?: LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SUNDAY)).toString()
    // The field starts empty; the default date is written into it only when Save is tapped with it
    // blank.
    val date = remember { mutableStateOf("") }
    val type = remember { mutableStateOf(SINGING_PLAN_TYPES[0]) }
    val tag = remember { mutableStateOf("worship") }
    val file = remember { mutableStateOf<File?>(null) }
    val fileLabel = remember { mutableStateOf("file") }
    val saving = remember { mutableStateOf(false) }
    // Starts as an empty string rather than null; it is shown only when non-empty, so both null
    // and an empty string mean no message.
    val message = remember { mutableStateOf<String?>("") }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        // The picked file is copied under the cache, from where the editor reads and uploads it.
        val picked = uri?.let { OutgoingFileReader.readOutgoingFile(context.applicationContext as FmcApplication, it) } ?: return@rememberLauncherForActivityResult
        // The copy goes to cacheDir/psalm-files under the picked file's name, so a later pick with
        // the same name overwrites it; a cancelled pick or an unreadable file changes nothing.
        file.value = File(File(context.cacheDir, "psalm-files").apply { mkdirs() }, picked.fileName).apply { writeBytes(picked.bytes) }
    }
    // upload.run is wrapped as a suspend lambda and then cast to an untyped Function2, the form
    // ResetFormLambda takes.
    val save: suspend (PsalmPlanEntry) -> Boolean = { upload.run(it) }
    // The block passed here clears only the title and the chosen file; date, type, tag and the
    // file label are not in it.
    val onSave = ResetFormLambda(
        LocalHapticFeedback.current, rememberCoroutineScope(), saving, message, title,
        @Suppress("UNCHECKED_CAST") (save as Any as Function2<Any?, Any?, Any?>),
        { title.value = ""; file.value = null }, date, type, file, fileLabel, tag,
    )
    OutlinedTextField(title.value, { title.value = it }, Modifier.fillMaxWidth().padding(top = 8.dp), label = { Text(Localizer.localized("Псалом", "Psalm")) }, singleLine = true)
    OutlinedTextField(date.value, { date.value = it }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Дата", "Date")) }, placeholder = { Text(defaultDate) }, singleLine = true)
    Row(Modifier.horizontalScroll(rememberScrollState())) {
        for (t in SINGING_PLAN_TYPES) {
            FilterChip(selected = type.value == t, onClick = { type.value = t }, label = { Text(t) }, modifier = Modifier.padding(end = 4.dp))
        }
    }
    Row(Modifier.horizontalScroll(rememberScrollState())) {
        for (t in SINGING_PLAN_TAGS) {
            FilterChip(selected = tag.value == t, onClick = { tag.value = t }, label = { Text(t) }, modifier = Modifier.padding(end = 4.dp))
        }
    }
    TextButton(onClick = { picker.launch("*/*") }) {
        Text(file.value?.name ?: Localizer.localized("Прикрепить файл", "Attach a file"))
    }
    // A blank date gets the default just before onSave runs; Save stays disabled while the title
    // is blank or a save is in progress.
    TextButton(onClick = { if (date.value.isBlank()) date.value = defaultDate; onSave.invoke() }, enabled = title.value.isNotBlank() && !saving.value) {
        Text(Localizer.localized("Добавить псалом в план", "Add a psalm to the plan"))
    }
    message.value?.takeIf { it.isNotEmpty() }?.let { Text(it, color = MaterialTheme.colorScheme.error) }
}

/**
 * An administrator's editor of a plan entry: its note, its files to remove and files to add
 * (read when picked); [onSave] gets the note, the files to upload and the ids of those to remove.
 */
@Composable
private fun EntryEditor(entry: SingingPlanEntry, onSave: (String?, List<OutgoingFile>, List<Int>) -> Unit) {
    val context = LocalContext.current
    // All of the editor's state is keyed on entry.id, so opening another entry starts from its own
    // note with empty lists.
    var note by remember(entry.id) { mutableStateOf(entry.notes) }
    val toRemove = remember(entry.id) { mutableStateListOf<Int>() }
    val toUpload = remember(entry.id) { mutableStateOf<List<OutgoingFile>>(emptyList()) }
    // attachmentLoader keeps the picked file under the 15 MB cap and the psalm's 10 files, saying why when not.
    val refusal = remember(entry.id) { mutableStateOf("") }
    val reading = remember(entry.id) { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch {
            reading.value = true
            // The first argument is the number of files the entry would have: existing, minus
            // those marked for removal, plus those already queued; 4 existing, 1 marked and 2
            // queued give 5.
            app.ui7.attachmentLoader(entry.attachments.size - toRemove.size + toUpload.value.size, context, listOf(uri.toString()), toUpload, refusal, reading)
        }
    }
    OutlinedTextField(note, { note = it }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Заметка", "Note")) }, placeholder = { app.ui7.LabelComposable.KeyLabel.invoke(currentComposer, 0) })
    // Each chip toggles its attachment's id in or out of toRemove; nothing is deleted until Save.
    entry.attachments.forEach { a ->
        FilterChip(
            selected = a.id in toRemove,
            onClick = { if (a.id in toRemove) toRemove -= a.id else toRemove += a.id },
            label = { Text(Localizer.localized("Удалить ${a.fileName}", "Delete ${a.fileName}")) },
        )
    }
    toUpload.value.forEach { Text("+ ${it.fileName}", style = MaterialTheme.typography.bodySmall) }
    if (refusal.value.isNotEmpty()) Text(refusal.value, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
    Row {
        TextButton(onClick = { picker.launch("*/*") }, enabled = !reading.value) { Text(Localizer.localized("Добавить файл", "Add a file")) }
        // A note that is blank after trimming is sent as null; toRemove is copied into a plain
        // list before it is handed over.
        TextButton(onClick = { onSave(note.trim().ifEmpty { null }, toUpload.value, toRemove.toList()) }) { Text(Localizer.localized("Сохранить", "Save")) }
    }
}

/** An administrator's switch for publishing [date]'s order of service (shown once the server says whether it is). */
@Composable
private fun PublishSwitch(repository: ChurchRepository, date: String) {
    // null means no answer yet. The switch stays hidden until the server answers, and also after a
    // failed request, since only onSuccess sets the value.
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
        // onCheckedChange is null, so the Switch takes no input of its own; the toggleable row
        // handles the tap.
        Switch(checked = current, onCheckedChange = null)
    }
    if (failed.value) Text(Localizer.localized("Не удалось изменить публикацию.", "Could not change the publication."), color = MaterialTheme.colorScheme.error)
}
