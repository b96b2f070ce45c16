/*
 * Shows a dialog for choosing who an audience covers: an optional Everyone switch above a checkbox
 * row for each church member. The member list loads once in the background and is sorted before it
 * shows. On Save the picks go to onSave as an AudienceInput. Everyone sends empty lists. Otherwise
 * the initial roles and groups pass through untouched beside the chosen user ids.
 */
package app.pages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Audience
import com.bribero.church.data.AudienceInput
import com.bribero.church.data.Localizer
import com.bribero.church.data.Member
import util.rememberChurchRepository

/**
 * Picks who a rule or preset reaches: everyone (when [allowsEveryone]) or chosen people of the
 * church's member list. The roles and groups already chosen are kept as they are.
 */
@Composable
fun AudienceDialog(title: String, initial: Audience, allowsEveryone: Boolean, footer: String?, onDismiss: () -> Unit, onSave: (AudienceInput) -> Unit) {
    // The repository comes from the composition and is used only by the one-time member load
    // below.
    val repository = rememberChurchRepository()
    // The list starts empty, so until the load returns only the Everyone row (where allowed) is
    // drawn.
    val members = remember { mutableStateOf<List<Member>>(emptyList()) }
    // Everyone starts on only when the initial audience had it and the caller allows it. With
    // allowsEveryone false, an everyone audience opens with the member list showing instead.
    val everyone = remember { mutableStateOf(initial.everyone && allowsEveryone) }
    // The picks are kept as a set of member ids, so toggling a row adds or removes exactly one id
    // and duplicates can't arise.
    val chosen = remember { mutableStateOf(initial.users.map { it.id }.toSet()) }
    val loadError = remember { mutableStateOf<String?>(null) }
    // The Unit key runs this once per time the dialog enters the composition. A failure leaves the
    // list empty and sets a localized message instead of the raw error.
    LaunchedEffect(Unit) {
        repository.members()
            .onSuccess { members.value = it.sortedWith(PageDisplayNameComparator()) }
            .onFailure { loadError.value = Localizer.localized("Не удалось загрузить список участников", "Could not load the member list") }
    }
    // Save builds the AudienceInput from the current states. The user ids come from the set, so
    // their order is not the member list's order.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column(Modifier.heightIn(max = 420.dp).verticalScroll(rememberScrollState())) {
                // The footer line shows only when the caller passed one.
                footer?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                // The load error is shown above the rows in the error colour.
                loadError.value?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
                // The Everyone row is offered only when the caller allows it.
                if (allowsEveryone) CheckRow(Localizer.localized("Все", "Everyone"), everyone.value) { everyone.value = it }
                // While Everyone is on, the member rows are hidden but chosen is kept, so turning
                // Everyone off again brings back the earlier picks.
                if (!everyone.value) members.value.forEach { m ->
                    CheckRow(m.displayName, m.id in chosen.value) { on -> chosen.value = if (on) chosen.value + m.id else chosen.value - m.id }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                onSave(
                    if (everyone.value) AudienceInput(true, emptyList(), emptyList(), emptyList())
                    else AudienceInput(false, initial.roles.map { it.id }, chosen.value.toList(), initial.groups.map { it.id })
                )
            }) { Text(Localizer.localized("Сохранить", "Save")) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(Localizer.localized("Отмена", "Cancel")) } },
    )
}

/**
 * A full-width row that toggles as a whole, so a tap on the label counts the same as a tap on the
 * box.
 */
@Composable
private fun CheckRow(text: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().toggleable(checked, role = Role.Checkbox, onValueChange = onChange),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null onCheckedChange leaves the box display-only, so the row's toggleable is the one
        // place a tap is handled.
        Checkbox(checked, onCheckedChange = null)
        Text(text)
    }
}
