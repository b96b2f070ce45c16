/*
 * Holds an editable copy of the chosen form for the new-form flow and hands it to the publisher.
 * Each value from the passed GroupForm seeds its own remembered state once. A picked cover picture
 * starts UploadFormCoverAction in the composition's scope. The upload action gets a setter for
 * cover and the error state. The Publish button builds a FormPublisher on every recomposition and
 * uses its invoke as the click handler. That publisher receives the state holders and the question
 * list themselves, not their values; the only exception is the title check, which it gets as a
 * boolean.
 */
package app.church.ui3

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.theme.rememberFeedback
import app.ui7.MediaPickerAction
import coil.compose.AsyncImage
import com.bribero.church.FmcApplication
import com.bribero.church.data.GroupForm
import com.bribero.church.data.GroupFormField
import com.bribero.church.data.Localizer
import com.bribero.church.data.formCoverUrl
import kotlinx.coroutines.launch

/**
 * Step 3 of a new form: title, description, the questions (from the template, editable), the
 * signature switch, the optional event (date yyyy-MM-dd, time HH:mm, place); Publish runs
 * [FormPublisher] for the group [relationId].
 */
@Composable
internal fun FormEditor(relationId: Int, group: GroupForm, onDismissed: () -> Unit) {
    // The application context is cast to the app's application type to reach its api.
    val app = LocalContext.current.applicationContext as FmcApplication
    val scope = rememberCoroutineScope()
    val haptics = rememberFeedback()
    // These remember calls have no key, so they read group only on the first composition. A
    // different group passed later leaves them unchanged.
    val title = remember { mutableStateOf(group.title) }
    val description = remember { mutableStateOf(group.description) }
    // This snapshot list is filled from group.fields. Adding, removing or toggling questions
    // recomposes the rows and leaves group.fields itself untouched.
    val questions = remember { mutableStateListOf<GroupFormField>().apply { addAll(group.fields) } }
    val signature = remember { mutableStateOf(group.requiresSignature) }
    // Template and event start off whatever form was chosen. Date, time and place stay empty
    // strings until the user types them.
    val template = remember { mutableStateOf(false) }
    val cover = remember { mutableStateOf(group.cover) }
    val hasDate = remember { mutableStateOf(false) }
    val date = remember { mutableStateOf("") }
    val time = remember { mutableStateOf("") }
    val place = remember { mutableStateOf("") }
    val newQuestion = remember { mutableStateOf("") }
    // Together with uploading, this gates the Publish button.
    val submitting = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    // Set while a cover upload runs. It disables both the Cover and Publish buttons.
    val uploading = remember { mutableStateOf(false) }
    // A picked picture is uploaded at once; the form keeps the server's "img:<name>" as its cover.
    val coverPicker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            // This is set before the coroutine starts, so both buttons are disabled from the next
            // recomposition. The upload action is handed the same state.
            uploading.value = true
            // invoke(this) passes the launched coroutine's scope. The lambda is the action's only
            // way to set cover, and error is the same state shown above Publish.
            scope.launch { UploadFormCoverAction(app.api, context, uri, uploading, haptics, { cover.value = it }, error).invoke(this) }
        }
    }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(title.value, { title.value = it }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Название", "Title")) })
        OutlinedTextField(description.value, { description.value = it }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Описание", "Description")) })
        // formCoverUrl turns the stored cover value into a URL for Coil. When it gives null, no
        // image is drawn.
        app.api.formCoverUrl(cover.value)?.let { AsyncImage(it, null, Modifier.fillMaxWidth().height(120.dp), contentScale = ContentScale.Crop) }
        // The button is disabled during an upload, so a second pick can't start while one is in
        // flight.
        TextButton(enabled = !uploading.value, onClick = { MediaPickerAction(coverPicker, 2).invoke() }) { Text(Localizer.localized("Обложка", "Cover")) }
        Text(Localizer.localized("Вопросы", "Questions"), style = MaterialTheme.typography.titleSmall)
        // Rows are addressed by position. The checkbox replaces the element at i with a copy that
        // has the new required flag, and Remove shifts every later question up by one.
        questions.forEachIndexed { i, q ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Required questions get a trailing " *" marker.
                Text(q.label + if (q.required) " *" else "", Modifier.weight(1f))
                Checkbox(q.required, { questions[i] = q.copy(required = it) })
                TextButton(onClick = { questions.removeAt(i) }) { Text(Localizer.localized("Убрать", "Remove")) }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(newQuestion.value, { newQuestion.value = it }, Modifier.weight(1f), label = { Text(Localizer.localized("Новый вопрос", "New question")) })
            TextButton(onClick = {
                if (newQuestion.value.isNotBlank()) {
                    // The id is "q", then the next position, then "_" and the clock millis mod
                    // 100000. For example, with 3 questions at 1700000012345 ms the id is
                    // q4_12345. The label is trimmed and the kind is "text". Blank input adds
                    // nothing.
                    questions.add(GroupFormField("q" + (questions.size + 1) + "_" + System.currentTimeMillis() % 100000, newQuestion.value.trim(), "text"))
                    newQuestion.value = ""
                }
            }) { Text(Localizer.localized("Добавить", "Add")) }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(signature.value, { signature.value = it }); Text(Localizer.localized("Нужна подпись", "Requires a signature"))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(template.value, { template.value = it }); Text(Localizer.localized("Сохранить как шаблон", "Save as a template"))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(hasDate.value, { hasDate.value = it }); Text(Localizer.localized("Добавить в календарь событий", "Add to the events calendar"))
        }
        // The three event fields are shown only while ticked. Unticking keeps what was typed in
        // them.
        if (hasDate.value) {
            OutlinedTextField(date.value, { date.value = it }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Дата (ГГГГ-ММ-ДД)", "Date (YYYY-MM-DD)")) })
            OutlinedTextField(time.value, { time.value = it }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Время (ЧЧ:ММ)", "Time (HH:MM)")) })
            OutlinedTextField(place.value, { place.value = it }, Modifier.fillMaxWidth(), label = { Text(Localizer.localized("Место", "Place")) })
        }
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(
            enabled = title.value.isNotBlank() && !submitting.value && !uploading.value,
            onClick = FormPublisher(title.value.isNotBlank(), questions, scope, submitting, hasDate, date, time, title, description,
                signature, template, cover, place, app.api, relationId, haptics, onDismissed, error)::invoke,
        ) { Text(Localizer.localized("Опубликовать", "Publish")) }
    }
}
