/*
 * Builds a person-adding screen that switches between a form and a result view, depending on
 * whether result holds a value. The form's Add and each BAND row's Add both go through show, which
 * stores the server's answer and its invite. The result view then offers a fresh invite to someone
 * already known, and a way back to an empty form. Every button that starts a request checks and
 * sets the shared busy flag, so only one can be started at a time from here.
 */
package app.pages

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.MeField
import com.bribero.church.data.AddPersonResult
import com.bribero.church.data.BandCandidate
import com.bribero.church.data.BandPersonInput
import com.bribero.church.data.ChurchApi3
import com.bribero.church.data.Localizer
import com.bribero.church.data.MemberInvite
import com.bribero.church.data.NewPersonInput
import kotlinx.coroutines.launch
import util.rememberChurchRepository

/**
 * Add a person: name, e-mail and phone make a new account with an invite to pass on; a person who
 * is already here is shown instead (with a new invite while theirs is unused). People can also be
 * added from the church's BAND.
 */
@Composable
fun AddPersonScreen(routeStack: RouteStack) {
    val repository = rememberChurchRepository()
    val scope = rememberCoroutineScope()
    val first = remember { mutableStateOf("") }
    val last = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val result = remember { mutableStateOf<AddPersonResult?>(null) }
    val invite = remember { mutableStateOf<MemberInvite?>(null) }
    // null means BAND was never loaded and hides the list; an empty list means it loaded with no
    // one to add.
    val band = remember { mutableStateOf<List<BandCandidate>?>(null) }
    // Shared by both add paths: success stores the result and its invite and clears any error,
    // failure only sets the error, and either way busy is released.
    fun show(added: Result<AddPersonResult>) {
        added.onSuccess { result.value = it; invite.value = it.invite; error.value = null }
            .onFailure { error.value = it.errorMessage() }
        busy.value = false
    }
    ManageFrame(Localizer.localized("Добавить человека", "Add person"), routeStack, spacing = 10.dp) {
        val added = result.value
        if (added == null) {
            MeField(first, Localizer.localized("Имя", "First name"))
            MeField(last, Localizer.localized("Фамилия", "Last name"))
            MeField(email, Localizer.localized("Эл. почта (необязательно)", "Email (optional)"))
            MeField(phone, Localizer.localized("Телефон (необязательно)", "Phone (optional)"))
            // A first name is the only required field; the last name may stay blank.
            Button(
                enabled = !busy.value && first.value.isNotBlank(),
                onClick = {
                    busy.value = true
                    val input = NewPersonInput(
                        firstName = first.value.trim(), lastName = last.value.trim(),
                        email = email.value.trim().ifEmpty { null }, phone = phone.value.trim().ifEmpty { null },
                    )
                    scope.launch { show(ChurchApi3.addPerson(repository, input)) }
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(Localizer.localized("Добавить", "Add")) }
            OutlinedButton(
                enabled = !busy.value,
                onClick = {
                    busy.value = true
                    scope.launch { BandCandidatesLoader(band, error, busy, repository)() }
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(Localizer.localized("Добавить из BAND", "Add from BAND")) }
            band.value?.let { list ->
                if (list.isEmpty()) Text(Localizer.localized("В BAND некого добавить.", "No one in BAND to add."))
                list.forEach { candidate ->
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(candidate.name, Modifier.weight(1f))
                        TextButton(enabled = !busy.value, onClick = {
                            busy.value = true
                            scope.launch { show(ChurchApi3.addFromBand(repository, BandPersonInput(candidate.bandMemberKey, emptyList(), emptyList()))) }
                        }) { Text(Localizer.localized("Добавить", "Add")) }
                    }
                }
            }
        } else {
            val name = added.user.displayName
            if (added.existing) {
                Text(Localizer.localized("$name уже в церкви.", "$name is already in the church."), style = MaterialTheme.typography.titleMedium)
                added.matchedBy?.let { Text(Localizer.localized("Найден по: $it", "Matched by $it")) }
                // canReinvite must be exactly true, so null counts as no; once an invite is held,
                // the button goes away.
                if (added.canReinvite == true && invite.value == null) {
                    OutlinedButton(enabled = !busy.value, onClick = {
                        busy.value = true
                        scope.launch { ReissueInviteCoroutine(repository, added, invite, error)(this); busy.value = false }
                    }) { Text(Localizer.localized("Отправить новое приглашение", "Send a new invite")) }
                }
            } else {
                Text(Localizer.localized("$name добавлен(а).", "$name was added."), style = MaterialTheme.typography.titleMedium)
            }
            // The share card shows for new and existing people alike, whenever an invite is held.
            invite.value?.let { InviteShareCard(name, it) }
            // Clearing result returns to the form with empty fields; the BAND list and any error
            // message stay as they were.
            TextButton(onClick = {
                result.value = null; invite.value = null
                first.value = ""; last.value = ""; email.value = ""; phone.value = ""
            }) { Text(Localizer.localized("Добавить ещё", "Add another")) }
        }
        // This link and the error line below sit outside the branch, so both views show them.
        TextButton(onClick = { routeStack.push(InvitesRoute) }) { Text(Localizer.localized("Приглашения", "Invites")) }
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
