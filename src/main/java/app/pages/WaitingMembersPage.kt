/*
 * Lists accounts awaiting approval from uiState, then sign-in requests held in local state, then
 * the people waiting to use their code. LoadPendingUsers runs on entry, and the sign-in requests
 * are fetched after it. Approve and reject launch ReviewUser in the context's scope. A row's
 * buttons are disabled while its user id is in uiState.pendingBusy. Opening a request only hands
 * its id to onOpenRequest.
 */
package app.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screen.ScreenContext
import app.signin.WaitingCodesScreen
import app.youth.LoadPendingUsers
import app.youth.ReviewUser
import app.youth.UiState
import com.bribero.church.data.Localizer
import com.bribero.church.data.PendingLoginRequest
import com.bribero.church.data.pendingSignInRequests
import kotlinx.coroutines.launch

/**
 * "Waiting members" (Manage church > Members, or the Me tab): accounts waiting for approval
 * (approve / reject), sign-in requests (each opens its request in Manage church) and the people
 * waiting to use their code.
 */
@Composable
fun WaitingMembersPage(context: ScreenContext, uiState: UiState, onOpenRequest: (Int) -> Unit) {
    // The view model's scope: leaving the page during a review doesn't leave the row busy.
    val scope = context.scope
    // Filled once per entry into the composition; nothing here refetches it after a request is
    // opened.
    val requests = remember { mutableStateOf<List<PendingLoginRequest>>(emptyList()) }
    // Sequential: the requests are fetched only after run() returns, and a failed fetch leaves the
    // list empty with no message.
    LaunchedEffect(Unit) {
        LoadPendingUsers(context).run()
        context.repository.pendingSignInRequests().onSuccess { requests.value = it }
    }
    Text(Localizer.localized("Ожидают одобрения", "Waiting members"), style = MaterialTheme.typography.titleLarge)
    // loadingPending keeps the note from showing during the first account load; requests have no
    // such flag, so the note can appear before they arrive.
    if (uiState.pendingUsers.isEmpty() && requests.value.isEmpty() && !uiState.loadingPending) {
        Text(Localizer.localized("Никто не ждёт одобрения.", "No one is waiting for approval."))
    }
    uiState.pendingUsers.forEach { user ->
        val busy = user.id in uiState.pendingBusy
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(user.displayName, style = MaterialTheme.typography.titleSmall)
            Text(user.email, style = MaterialTheme.typography.bodyMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // ReviewUser(...) builds the action and the trailing () runs it; true approves,
                // false rejects.
                OutlinedButton(enabled = !busy, onClick = { scope.launch { ReviewUser(context, user.id, true)() } }) {
                    Text(Localizer.localized("Одобрить", "Approve"))
                }
                TextButton(enabled = !busy, onClick = { scope.launch { ReviewUser(context, user.id, false)() } }) {
                    Text(Localizer.localized("Отклонить", "Reject"), color = MaterialTheme.colorScheme.error)
                }
            }
        }
        HorizontalDivider()
    }
    if (requests.value.isNotEmpty()) {
        Text(Localizer.localized("Просят войти", "Sign-in requests"), style = MaterialTheme.typography.titleMedium)
        requests.value.forEach { request ->
            Row(Modifier.fillMaxWidth()) {
                Column(Modifier.weight(1f)) {
                    // trim() drops the stray space when a name part is empty, so "Ann" plus an
                    // empty last name shows "Ann".
                    Text("${request.firstName} ${request.lastName}".trim(), style = MaterialTheme.typography.titleSmall)
                    // A request without an email gets no second line.
                    request.email?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                }
                TextButton(onClick = { onOpenRequest(request.id) }) { Text(Localizer.localized("Открыть", "Open")) }
            }
            HorizontalDivider()
        }
    }
    // Shown whether or not the lists above are empty.
    WaitingCodesScreen()
}
