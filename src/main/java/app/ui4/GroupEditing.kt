/*
 * Provides an admin's group-management controls: edit and delete buttons with their dialogs, a
 * remove button for one member, and a lazy list of church members who can be added. Each change
 * runs as an action object launched in the view model's scope, so it finishes even if its dialog
 * closes, and results come back through uiState. The edit dialog keeps its own draft fields,
 * seeded once from the group, uploads a picked picture straight away, sends the rest only on Save
 * and closes only if no error was set.
 */
package app.ui4

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui7.GroupDetailsContent
import app.ui7.GroupDialogContent
import app.youth.ChurchViewModel
import app.youth.DeleteGroup
import app.youth.GroupAvatarUploader
import app.youth.GroupMemberAdder
import app.youth.RemoveGroupMemberTask
import app.youth.RenameGroupAction
import app.youth.UiState
import com.bribero.church.data.Group
import com.bribero.church.data.Localizer
import com.bribero.church.data.Member
import kotlinx.coroutines.launch

/** An admin's tools on the open group (jobs 91, 92): edit it (name, summary, open or private, picture) and delete it. */
@Composable
fun GroupAdminActions(churchViewModel: ChurchViewModel, group: Group) {
    // Two independent flags; each opens its own dialog below the button row.
    var editing by remember { mutableStateOf(false) }
    var deleting by remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Messages are cleared before the editor opens, so an older error does not show in its
        // error line.
        TextButton(onClick = { churchViewModel.clearMessages(); editing = true }) { Text(Localizer.localized("Изменить группу", "Edit group")) }
        TextButton(onClick = { deleting = true }) {
            Text(Localizer.localized("Удалить группу", "Delete group"), color = MaterialTheme.colorScheme.error)
        }
    }
    // The editor closes itself through the lambda, which resets the flag.
    if (editing) GroupEditDialog(churchViewModel, group) { editing = false }
    // The delete dialog's body comes from GroupDialogContent with argument 0; its title and the
    // Delete and Cancel buttons are plain text here.
    if (deleting) {
        AlertDialog(
            onDismissRequest = { deleting = false },
            title = { Text(Localizer.localized("Удалить группу?", "Delete the group?")) },
            text = { GroupDialogContent(group, 0).invoke(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = {
                    deleting = false
                    // The view model's scope: the group's screen closes when the delete lands.
                    churchViewModel.scope.launch { DeleteGroup(churchViewModel, group.id)() }
                }) { Text(Localizer.localized("Удалить", "Delete"), color = MaterialTheme.colorScheme.error) }
            },
            dismissButton = { TextButton(onClick = { deleting = false }) { Text(Localizer.localized("Отмена", "Cancel")) } },
        )
    }
}

/** The group editor (GroupDetailsContent) in a dialog: the picture uploads when picked, the rest on Save. */
@Composable
private fun GroupEditDialog(churchViewModel: ChurchViewModel, group: Group, onClose: () -> Unit) {
    // Collected inside the dialog, so the group and error it shows follow uiState while it stays
    // open.
    val state by churchViewModel.uiState.collectAsState()
    // shown is the group's current copy from the list, falling back to the group passed in when
    // the list has no entry with that id.
    val shown = state.groups.firstOrNull { it.id == group.id } ?: group
    // The draft fields are remembered without keys, so they are seeded once from group and later
    // changes to group do not overwrite what is typed.
    val name = remember { mutableStateOf(group.name) }
    val summary = remember { mutableStateOf(group.summary) }
    val open = remember { mutableStateOf(group.isPublic) }
    val uploading = remember { mutableStateOf(false) }
    val uploadFailed = remember { mutableStateOf(false) }
    // Counts successful uploads; it goes to the editor with uploading and uploadFailed.
    val uploads = remember { mutableIntStateOf(0) }
    var saving by remember { mutableStateOf(false) }
    // A null uri means the picker was cancelled and nothing starts. Otherwise the flags are set
    // before the upload, so the editor shows progress and no stale failure; the callback clears
    // uploading and records the outcome.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            uploading.value = true
            uploadFailed.value = false
            churchViewModel.scope.launch {
                GroupAvatarUploader(churchViewModel, { ok ->
                    uploading.value = false
                    uploadFailed.value = !ok
                    if (ok) uploads.intValue++
                }, group.id, uri)()
            }
        }
    }
    AlertDialog(
        onDismissRequest = onClose,
        title = { GroupDialogContent(group, 1).invoke(currentComposer, 0) },
        text = {
            Column {
                // The view model's error, for example from a failed save, shows above the fields.
                state.error?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium) }
                // getGroupAvatarUrl's empty string becomes null before it is passed to the editor.
                GroupDetailsContent(
                    shown, { _, _ -> }, name, summary, onClose, picker,
                    churchViewModel.getGroupAvatarUrl(group.id).ifEmpty { null },
                    uploading, uploads, uploadFailed, open,
                )()
            }
        },
        confirmButton = {
            TextButton(enabled = !saving && name.value.isNotBlank(), onClick = {
                saving = true
                churchViewModel.clearMessages()
                churchViewModel.scope.launch {
                    // Name and summary are trimmed before sending. Save is enabled only with a
                    // non-blank name and not while saving, so a name of spaces cannot be saved and
                    // a second tap does not send twice.
                    RenameGroupAction(churchViewModel, group.id, name.value.trim(), summary.value.trim(), open.value)()
                    saving = false
                    // With an error left in state the dialog stays open and shows it; otherwise it
                    // closes. The clearMessages call before the launch keeps an older error from
                    // holding it open.
                    if (churchViewModel.state.value.error == null) onClose()
                }
            }) { Text(Localizer.localized("Сохранить", "Save")) }
        },
    )
}

/** An admin's remove button on a member of the open group (job 93). */
@Composable
fun RemoveMemberButton(churchViewModel: ChurchViewModel, group: Group, member: Member) {
    // The member's id goes as a string; there is no confirmation, so one tap launches the removal.
    TextButton(onClick = { churchViewModel.scope.launch { RemoveGroupMemberTask(churchViewModel, group.id, member.id.toString()).execute() } }) {
        Text(Localizer.localized("Убрать", "Remove"))
    }
}

/** An admin's list of the church's members who are not in the open group, each with "Add" (job 93). */
fun LazyListScope.groupMemberCandidates(churchViewModel: ChurchViewModel, group: Group, state: UiState) {
    // The header item also refreshes the church's members once per group id, when it first
    // composes.
    item {
        LaunchedEffect(group.id) { churchViewModel.refreshMembers() }
        Text(Localizer.localized("Добавить участников", "Add members"), style = MaterialTheme.typography.titleSmall)
    }
    // Ids already in the group are gathered into a set for the filter below; with members 1, 2 and
    // 3 and room member 2, only 1 and 3 are listed.
    val inGroup = state.groupRoomMembers.map { it.id }.toSet()
    // Keys carry the add- prefix so they do not clash with the member rows that share this
    // LazyColumn with plain ids as keys.
    items(state.members.filter { it.id !in inGroup }, key = { "add-${it.id}" }) { member ->
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(member.displayName, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
            // Each Add launches its own task; the row drops out of the list once groupRoomMembers
            // holds that id.
            TextButton(onClick = { churchViewModel.scope.launch { GroupMemberAdder(churchViewModel, group.id, member.id.toString()).run() } }) {
                Text(Localizer.localized("Добавить", "Add"))
            }
        }
    }
}
