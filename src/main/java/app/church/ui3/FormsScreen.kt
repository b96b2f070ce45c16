/*
 * Lists the forms of every group the api returns, one card each. The screen switches in place to
 * either the new-form flow or one form's details. The list loads again whenever reload is bumped;
 * leaving the details or finishing creation does this. FormDetailScreen loads the form and the
 * user's submissions. When the server sends a submission count, it treats the user as a leader and
 * adds that user's tools. SubmissionRow and SubmissionDetail show a single submission, and
 * statusLabel turns its status into text.
 */
package app.church.ui3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.rememberFeedback
import com.bribero.church.FmcApplication
import com.bribero.church.data.AccessRules
import com.bribero.church.data.FormDetail
import com.bribero.church.data.GroupForm
import com.bribero.church.data.GroupFormSubmission
import com.bribero.church.data.Localizer
import com.bribero.church.data.Permission2
import com.bribero.church.data.groupForms
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.bribero.church.data.formCoverUrl

/**
 * The Forms page (section "forms"): the forms of every group, open ones first;
 * a form opens its details with "Fill out and sign" and my submissions; a leader (the server tells
 * them the submission count) gets open/close, template, delete, the submissions to review and the
 * CSV export; "New form" starts [FormScreenContent].
 */
@Composable
fun FormsScreen(app: FmcApplication) {
    val api = app.api
    // Bumping this reruns the load effect below.
    val reload = remember { mutableIntStateOf(0) }
    // null means nothing has loaded yet. The empty-list text appears only once this holds a list.
    val items = remember { mutableStateOf<List<FormsTabItem>?>(null) }
    val groups = remember { mutableStateOf<List<FormTarget>>(emptyList()) }
    val openId = remember { mutableStateOf<Int?>(null) }
    val creating = remember { mutableStateOf(false) }
    val loadFailed = remember { mutableStateOf(false) }
    LaunchedEffect(reload.intValue) {
        // Set when the group list or any group's forms fail. A group that fails adds no forms, and
        // the other groups still show.
        var failedNow = false
        val list = api.groups().getOrElse { failedNow = true; emptyList() }
        groups.value = list.map { FormTarget(it.id, it.displayName) }
        // The requests run one group after another in this coroutine.
        items.value = list.flatMap { g ->
            api.groupForms(g.id).getOrElse { failedNow = true; emptyList() }.map { FormsTabItem(it, g.id, g.displayName) }
        }.sortedByDescending { it.form.isOpen }
        // Written only after every request has returned.
        loadFailed.value = failedNow
    }
    val open = openId.value
    // The creation flow replaces the whole page. The return skips the list.
    if (creating.value) {
        // These states are remembered inside this branch. Leaving creation forgets them, so
        // reopening starts with no template picked.
        val template = remember { mutableStateOf<GroupHolder?>(null) }
        // With exactly one group, that group is preselected. Otherwise singleOrNull gives null and
        // the user chooses.
        val target = remember { mutableStateOf<FormTarget?>(groups.value.singleOrNull()) }
        // FormScreenContent yields a composable that is invoked at once. Its last callback bumps
        // reload so the new form appears in the list.
        FormScreenContent(groups.value, { creating.value = false }, template, target, { reload.intValue++ })()
        return
    }
    if (open != null) {
        // Leaving the details also reloads the list, so closes, deletes and new submissions reach
        // it.
        FormDetailScreen(app, open, onBack = { openId.value = null; reload.intValue++ })
        return
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row {
            Text(Localizer.localized("Формы", "Forms"), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            // Creating forms is the forms page's managers' (the first commit's Forms content takes can("forms", Manage)).
            if (AccessRules.can("forms", Permission2.Manage)) TextButton(onClick = { creating.value = true }) { Text(Localizer.localized("Новая форма", "New form")) }
        }
        val list = items.value
        if (loadFailed.value) Text(Localizer.localized("Не удалось загрузить формы", "Couldn't load forms"), color = MaterialTheme.colorScheme.error)
        else if (list != null && list.isEmpty()) Text(Localizer.localized("Пока нет форм", "No forms yet"))
        list?.forEach { item ->
            Card(Modifier.fillMaxWidth().clickable { openId.value = item.form.id }) {
                Column(Modifier.padding(12.dp)) {
                    Text(item.form.title, fontWeight = FontWeight.SemiBold)
                    Text(item.groupName, style = MaterialTheme.typography.labelMedium)
                    val chips = buildList {
                        if (!item.form.isOpen) add(Localizer.localized("Закрыта", "Closed"))
                        // A count of 1 shows a plain check mark. A count of 3 shows "Filled ×3". A
                        // count of 0 adds nothing.
                        if (item.form.mySubmissionCount == 1) add(Localizer.localized("Заполнена ✓", "Filled ✓"))
                        if (item.form.mySubmissionCount > 1) add(Localizer.localized("Заполнена ×${item.form.mySubmissionCount}", "Filled ×${item.form.mySubmissionCount}"))
                        // submissionCount is present only for leaders, so only leaders see the
                        // total.
                        item.form.submissionCount?.let { add(Localizer.localized("Ответов: $it", "$it submitted")) }
                        if (item.form.isTemplate) add(Localizer.localized("Шаблон", "Template"))
                    }
                    // The chips share one line joined by " · ", drawn only when there is at least
                    // one.
                    if (chips.isNotEmpty()) Text(chips.joinToString(" · "), style = MaterialTheme.typography.labelMedium)
                }
            }
        }
    }
}

/** One form: details, fill, my submissions, and the leader's tools. */
@Composable
fun FormDetailScreen(app: FmcApplication, formId: Int, onBack: () -> Unit) {
    val api = app.api
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val haptics = rememberFeedback()
    // Every state here is keyed by formId, so opening another form resets all of it.
    val form = remember(formId) { mutableStateOf<GroupForm?>(null) }
    val mine = remember(formId) { mutableStateOf<List<GroupFormSubmission>>(emptyList()) }
    val filling = remember(formId) { mutableStateOf(false) }
    val reviewing = remember(formId) { mutableStateOf(false) }
    val shown = remember(formId) { mutableStateOf<GroupFormSubmission?>(null) }
    val error = remember(formId) { mutableStateOf<String?>(null) }
    val busy = remember(formId) { mutableStateOf(false) }
    // 0 shows the Delete button. Any other value shows the confirmation.
    val confirmDelete = remember(formId) { mutableStateOf(0) }
    // Holds whatever LoadFormSubmissions stores. Further down it is read back as a list of
    // submissions.
    val all = remember(formId) { mutableStateOf<Any?>(null) }
    val allReady = remember(formId) { mutableStateOf(false) }
    val reload = remember(formId) { mutableIntStateOf(0) }
    val failed = remember(formId) { mutableStateOf(false) }
    // Reruns on formId or reload. The job is handed form, failed and mine, with mine cast to a
    // state of List<*>.
    LaunchedEffect(formId, reload.intValue) {
        // A leader gets every member's submissions: mine are those under my member id.
        val me = app.session.state.first().userId.toString()
        // A failed reload (after a submit) keeps the form and the submissions already shown.
        @Suppress("UNCHECKED_CAST") GroupSyncJob2(api, formId, form, failed, mine.let { it as MutableState<List<*>> })
        // Runs after the job returns. It keeps the entries whose memberId equals my userId as
        // text.
        mine.value = mine.value.filter { it.memberId == me }
    }
    // System Back leaves the form as its Back button does (filling in, the fill sheet's Cancel).
    BackHandler(onBack = onBack)
    // Nothing is drawn until the form has loaded.
    val current = form.value ?: return
    // The fill sheet replaces the details. A submit closes it and bumps reload so the new entry
    // shows under my submissions.
    if (filling.value) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            FormFillSheet(api, current, onSubmitted = { filling.value = false; reload.intValue++ }, onCancel = { filling.value = false })
        }
        return
    }
    // Leader status rests only on the server having sent submissionCount.
    val leader = current.submissionCount != null
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        TextButton(onClick = onBack) { Text(Localizer.localized("Назад", "Back")) }
        api.formCoverUrl(current.cover)?.let { AsyncImage(it, null, Modifier.fillMaxWidth().height(120.dp), contentScale = ContentScale.Crop) }
        Text(current.title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
        // The form's event (the first commit's FormEventInfo): when and where.
        current.event?.let { e -> Text(listOfNotNull(e.startsAt, e.location.ifBlank { null }).joinToString(" · ")) }
        if (current.description.isNotBlank()) Text(current.description)
        if (current.isOpen) {
            Button(onClick = { haptics.click(); filling.value = true }, Modifier.fillMaxWidth()) {
                Text(Localizer.localized("Заполнить и подписать", "Fill out and sign"))
            }
        } else {
            Text(Localizer.localized("Форма закрыта", "This form is closed"))
        }
        if (mine.value.isNotEmpty()) {
            Text(Localizer.localized("Мои ответы", "My submissions"), fontWeight = FontWeight.Medium)
            mine.value.forEach { sub -> SubmissionRow(current, sub) { shown.value = sub } }
        }
        // Closing a submission also reloads, so an approve or reject shows in the rows.
        shown.value?.let { SubmissionDetail(app, current, it.id, leader) { shown.value = null; reload.intValue++ } }
        if (leader) {
            Text(Localizer.localized("Управление", "Manage"), fontWeight = FontWeight.Medium)
            // Update results replace the shown form, so the buttons flip their labels without a
            // reload.
            val onUpdated: (GroupForm) -> Unit = { form.value = it }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each toggle sends the new value for its own setting and null for the other.
                OutlinedButton(onClick = { scope.launch { UpdateFormAction(api, current, !current.isOpen, null, haptics, onUpdated, error).update() } }) {
                    Text(if (current.isOpen) Localizer.localized("Закрыть", "Close") else Localizer.localized("Открыть", "Open"))
                }
                OutlinedButton(onClick = { scope.launch { UpdateFormAction(api, current, null, !current.isTemplate, haptics, onUpdated, error).update() } }) {
                    Text(if (current.isTemplate) Localizer.localized("Не шаблон", "Not a template") else Localizer.localized("Сделать шаблоном", "Make template"))
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = { reviewing.value = !reviewing.value }) { Text(Localizer.localized("Ответы (${current.submissionCount})", "Submissions (${current.submissionCount})")) }
                // busy disables Export while it runs. The delete action is handed the same state.
                OutlinedButton(enabled = !busy.value, onClick = { scope.launch { FormCsvExporter(api, current, busy, context, error).export() } }) {
                    Text(Localizer.localized("Выгрузить CSV", "Export CSV"))
                }
            }
            @Suppress("UNCHECKED_CAST")
            val answers = remember(formId) { mutableStateOf<List<FormListItem>>(emptyList()) }
            LaunchedEffect(formId, reload.intValue) {
                // LoadFormSubmissions is a function object called with this effect's scope. It is
                // given the all and allReady states.
                LoadFormSubmissions(api, current, all, allReady)(this)
                answers.value = (all.value as? List<FormListItem>).orEmpty()
            }
            // Rows appear only while review is toggled on and the load is marked ready.
            if (reviewing.value && allReady.value) {
                answers.value.forEach { sub -> SubmissionRow(current, sub) { shown.value = sub } }
            }
            when (confirmDelete.value) {
                0 -> TextButton(onClick = { confirmDelete.value = 1 }) { Text(Localizer.localized("Удалить форму", "Delete form")) }
                else -> Column {
                    // The question mentions answers only when the loaded list has some. Before the
                    // load finishes, it shows the plain question.
                    Text(
                        if (answers.value.isNotEmpty()) Localizer.localized("Удалить форму вместе с ответами?", "Delete the form and its answers?")
                        else Localizer.localized("Удалить форму?", "Delete the form?"),
                    )
                    Row {
                        TextButton(onClick = { confirmDelete.value = 0 }) { Text(Localizer.localized("Отмена", "Cancel")) }
                        // The action gets busy, answers, onBack, confirmDelete and error along
                        // with the form.
                        TextButton(onClick = { scope.launch { DeleteFormAction(api, current, busy, answers, haptics, onBack, confirmDelete, error).delete() } }) {
                            Text(Localizer.localized("Удалить", "Delete"))
                        }
                    }
                }
            }
        }
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}

@Composable
private fun SubmissionRow(form: FormDetail, sub: GroupFormSubmission, onClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(Modifier.padding(12.dp)) {
            // Labelled by the first answered field, else the signer, else the member.
            val label = form.fields.firstOrNull { it.kind != "info" && !it.adminFilled }?.let { sub.answers[it.id] }?.takeIf { it.isNotBlank() }
                ?: sub.signedName.takeIf { it.isNotBlank() } ?: sub.memberName
            Text(label, fontWeight = FontWeight.Medium)
            Text(sub.memberName + " · " + statusLabel(sub.status), style = MaterialTheme.typography.labelMedium)
        }
    }
}

/**
 * Maps the three known statuses to text. Any other status is shown as it arrives.
 */
internal fun statusLabel(status: String): String = when (status) {
    "approved" -> Localizer.localized("Одобрено", "Approved")
    "rejected" -> Localizer.localized("Отклонено", "Rejected")
    "pending" -> Localizer.localized("На рассмотрении", "Pending")
    else -> status
}

/** One submission (loaded by id): its answers, signer and status; a leader approves or rejects it. */
@Composable
private fun SubmissionDetail(app: FmcApplication, form: FormDetail, subId: Int, leader: Boolean, onClose: () -> Unit) {
    val api = app.api
    val scope = rememberCoroutineScope()
    val haptics = rememberFeedback()
    // Keyed by subId, so opening another submission starts empty.
    val sub: MutableState<GroupFormSubmission?> = remember(subId) { mutableStateOf(null) }
    val error = remember(subId) { mutableStateOf<String?>(null) }
    val submitting = remember(subId) { mutableStateOf(false) }
    // groupFormSubmitCoroutine is given the id, sub and error.
    LaunchedEffect(subId) { groupFormSubmitCoroutine(api, subId, sub, error) }
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            val s = sub.value
            if (s != null) {
                // Info fields are skipped. Admin-filled fields are listed here, unlike in the fill
                // sheet, and a missing answer shows as empty.
                form.fields.filter { it.kind != "info" }.forEach { Text(it.label + ": " + (s.answers[it.id] ?: "")) }
                if (s.signedName.isNotBlank()) Text(Localizer.localized("Подписано: ", "Signed: ") + s.signedName)
                Text(Localizer.localized("Статус: ", "Status: ") + statusLabel(s.status))
                // Approve and Reject appear only for a leader and only while the status is
                // pending.
                if (leader && s.status == "pending") Row {
                    // submitting is set before launch so both buttons are disabled. The coroutine
                    // gets the decision, sub, error and submitting.
                    TextButton(enabled = !submitting.value, onClick = { submitting.value = true; scope.launch { submitDecisionCoroutine(api, true, s, haptics, sub, error, submitting) } }) {
                        Text(Localizer.localized("Одобрить", "Approve"))
                    }
                    TextButton(enabled = !submitting.value, onClick = { submitting.value = true; scope.launch { submitDecisionCoroutine(api, false, s, haptics, sub, error, submitting) } }) {
                        Text(Localizer.localized("Отклонить", "Reject"))
                    }
                }
            }
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            TextButton(onClick = onClose) { Text(Localizer.localized("Закрыть", "Close")) }
        }
    }
}
