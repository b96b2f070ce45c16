/*
 * Shows the people still waiting to use an issued code, and the dialog that reports a freshly
 * issued code. WaitingCodesScreen loads the list once and renders a GlassMenuContent row for each
 * person. All rows share one error state, one issued-code state, one id set and one coroutine
 * scope. While issuedState holds a pair, IssuedCodeDialog shows it until dismissal clears the
 * state.
 */
@file:JvmName("SignInComposables")

package app.signin

import app.compose.theme.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bribero.church.data.AwaitingCode as EditorState
import com.bribero.church.data.LoginRequestMatch
import com.bribero.church.data.OnboardingIssued
import com.bribero.church.data.Localizer

/**
 * Carries userId 0, which describeMatch shows as a new person and ApproveAccessRequest turns into
 * a null id when approving an account.
 */
@JvmField
val emptyUser = LoginRequestMatch(0, "")

@Composable
fun WaitingCodesScreen() {


    val repository = AppTheme.getRepository()

    val scope = rememberCoroutineScope()

    // remember keeps each of these states across recompositions, and each one is handed to every
    // row, so all rows share the same instances.
    val codesState = remember { mutableStateOf<List<EditorState>>(emptyList()) }

    val issuedState = remember { mutableStateOf<Pair<String, OnboardingIssued>?>(null) }

    val errorState = remember { mutableStateOf<String?>(null) }

    val pendingIds = remember { mutableStateOf<Set<Int>>(emptySet()) }

    // Keyed on Unit, so the load runs once when the screen enters composition. On failure
    // codesState stays empty and nothing below is drawn.
    LaunchedEffect(Unit) { loadAwaitingCodes(repository, codesState) }

    val codes by codesState

    // The heading, the rows and the error text render only while at least one person is waiting.
    if (codes.isNotEmpty()) Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text(text = Localizer.localized(
                "Ждут код", "Waiting to use their code"),
                fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            for (person in codes) {
                // Falls back to the first and last names joined by a space, e.g. firstName "A" and
                // lastName "B" give "A B".
                val displayName: String = person.displayName ?:
                "${person.firstName} ${person.lastName}"
                GlassMenuContent(name = displayName, person = person, errorState = errorState,
                    repository = repository, issuedState = issuedState, scope = scope,
                    pendingIds = pendingIds)
            }
        // One error line serves all rows and is shown below the last one.
        errorState.value?.let {
            Text(text = it, color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall)
        }
        Spacer(Modifier.height(4.dp))
    }

    // Destructures the pair into the name used in the text and the issued result. Dismissing sets
    // the state back to null, which removes the dialog.
    issuedState.value?.let { (name, issued) ->
        IssuedCodeDialog(name, issued) { issuedState.value = null }}
}

@Composable
fun IssuedCodeDialog(name: String, issued: OnboardingIssued, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(text = "OK") } },
        // Whether the email went out picks the title and the text; only a failed email shows the
        // code, to be handed over in person.
        title = { Text(text = if (issued.emailed) Localizer.localized("Код отправлен", "Code emailed") else Localizer.localized("Письмо не отправлено", "Email failed")) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // The emailed text names the address, and a null email prints as empty.
                if (issued.emailed) {
                    Text(text = Localizer.localized("$name \u043f\u043e\u043b\u0443\u0447\u0438\u0442 \u043a\u043e\u0434 \u043d\u0430 ${issued.email ?: ""}. \u041e\u043d \u0434\u0435\u0439\u0441\u0442\u0432\u0443\u0435\u0442 7 \u0434\u043d\u0435\u0439.", "$name gets a code at ${issued.email ?: ""}. It lasts 7 days."))
                } else {
                    Text(text = Localizer.localized("\u041f\u0438\u0441\u044c\u043c\u043e \u043d\u0435 \u0443\u0448\u043b\u043e. \u041f\u0435\u0440\u0435\u0434\u0430\u0439\u0442\u0435 \u044d\u0442\u043e\u0442 \u043a\u043e\u0434 \u2014 $name \u2014 \u043b\u0438\u0447\u043d\u043e. \u0412\u0445\u043e\u0434: ${issued.identifier ?: ""}. \u041a\u043e\u0434 \u0434\u0435\u0439\u0441\u0442\u0432\u0443\u0435\u0442 7 \u0434\u043d\u0435\u0439 \u0438 \u0441\u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u043e\u0434\u0438\u043d \u0440\u0430\u0437.", "The email didn't go out. Give this code to $name yourself. They sign in as ${issued.identifier ?: ""}. It lasts 7 days and works once."))
                    // The code is shown large and bold only when it is not null; otherwise only
                    // the explanation appears.
                    issued.code?.let { Text(text = it, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium) }
                }
            }
        },
    )
}

/**
 * userId 0 gives the localized new-person label; any other id shows the match's displayName as it
 * is.
 */
fun describeMatch(match: LoginRequestMatch): String =
    if (match.userId == 0) {
        Localizer.localized("Новый человек", "New person")
    } else match.displayName
