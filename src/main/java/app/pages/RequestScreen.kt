package app.pages

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.signin.ApprovalListener
import app.signin.ApproveAccessRequest
import app.signin.IssuedCodeDialog
import app.signin.describeMatch
import com.bribero.church.data.Localizer
import com.bribero.church.data.LoginRequestMatch
import com.bribero.church.data.OnboardingIssued
import com.bribero.church.data.PendingLoginRequest
import com.bribero.church.data.membersForMatching
import com.bribero.church.data.pendingSignInRequests
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.rememberChurchRepository

/**
 * One sign-in request: who asked, the member it is matched to (the server's suggestions, a search
 * of the members, or a new person), then approve (the server issues the code) or reject.
 */
@Composable
fun RequestScreen(routeStack: RouteStack, id: Int) {
    val repository = rememberChurchRepository()
    val scope = rememberCoroutineScope()
    val requests = remember { mutableStateOf<List<PendingLoginRequest>>(emptyList()) }
    val loaded = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val issued = remember { mutableStateOf<Pair<String, OnboardingIssued>?>(null) }
    val busy = remember { mutableStateOf<Set<Int>>(emptySet()) }
    val query = remember { mutableStateOf("") }
    val found = remember { mutableStateOf<List<LoginRequestMatch>>(emptyList()) }
    val chosen = remember { mutableStateOf<LoginRequestMatch?>(null) }
    LaunchedEffect(Unit) {
        repository.pendingSignInRequests()
            .onSuccess { requests.value = it }
            .onFailure { error.value = Localizer.localized("Не удалось загрузить запрос.", "Couldn't load the request.") }
        loaded.value = true
    }
    LaunchedEffect(query.value) {
        val q = query.value.trim()
        if (q.isEmpty()) { found.value = emptyList(); return@LaunchedEffect }
        delay(300)
        repository.membersForMatching(q).onSuccess { found.value = it }
    }
    // Closes the request once it is settled; an issued code is shown first.
    val closer = remember { ApprovalListener { if (issued.value == null) routeStack.pop() } }
    val request = requests.value.firstOrNull { it.id == id }
    ManageFrame(Localizer.localized("Запрос на вход", "Sign-in request"), routeStack, spacing = 10.dp) {
        if (request == null) {
            if (loaded.value) Text(Localizer.localized("Этот запрос уже не ждёт решения.", "This request is no longer waiting."))
        } else {
            Text("${request.firstName} ${request.lastName}".trim(), style = MaterialTheme.typography.titleLarge)
            request.email?.let { Text(it) }
            request.phone?.takeIf(String::isNotBlank)?.let { Text(it) }
            Text(Localizer.localized("Кто это?", "Who is this?"), style = MaterialTheme.typography.titleMedium)
            val options = (listOf(LoginRequestMatch(0, "")) + request.matches + found.value).distinctBy { it.userId }
            options.forEach { match ->
                Row(
                    Modifier.fillMaxWidth().selectable(chosen.value?.userId == match.userId, role = Role.RadioButton) { chosen.value = match },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = chosen.value?.userId == match.userId, onClick = null)
                    Text(describeMatch(match), Modifier.padding(start = 8.dp))
                }
            }
            OutlinedTextField(
                query.value, { query.value = it },
                label = { Text(Localizer.localized("Найти участника", "Find a member")) },
                singleLine = true, modifier = Modifier.fillMaxWidth(),
            )
            val idle = request.id !in busy.value
            Button(
                enabled = idle && chosen.value != null,
                onClick = {
                    busy.value = busy.value + request.id
                    scope.launch { ApproveAccessRequest(request, chosen.value, repository, issued, closer, requests, error, busy)() }
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(Localizer.localized("Одобрить и выдать код", "Approve and issue a code")) }
            OutlinedButton(
                enabled = idle,
                onClick = {
                    busy.value = busy.value + request.id
                    scope.launch { ApproveAccessRequest(request, null, repository, issued, closer, requests, error, busy)() }
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(Localizer.localized("Отклонить", "Reject"), color = MaterialTheme.colorScheme.error) }
        }
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
    issued.value?.let { (name, code) -> IssuedCodeDialog(name, code) { issued.value = null; routeStack.pop() } }
}
