/*
 * Shows one person awaiting their code as a row, with name and optional e-mail on the left and a
 * re-send button on the right. Tapping re-send first adds the person's id to the shared pendingIds
 * set, which disables that same button. It then launches resendCode in the caller's scope and
 * hands it the issued, error and pending states to write its result back into.
 */
package app.signin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bribero.church.data.AwaitingCode
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Localizer
import com.bribero.church.data.OnboardingIssued
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** One person waiting to use their code: name, e-mail and "Re-send" (a new code, shown to the admin). */
@Composable
internal fun GlassMenuContent(
    name: String,
    person: AwaitingCode,
    errorState: MutableState<String?>,
    repository: ChurchRepository,
    issuedState: MutableState<Pair<String, OnboardingIssued>?>,
    scope: CoroutineScope,
    pendingIds: MutableState<Set<Int>>,
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1 gives the text column all the width the button leaves, so a long name or e-mail
        // narrows the text instead of displacing the button.
        Column(Modifier.weight(1f)) {
            Text(name, style = MaterialTheme.typography.titleSmall)
            // A blank e-mail draws no second line, so the row shows the name alone.
            if (person.email.isNotBlank()) Text(person.email, style = MaterialTheme.typography.bodySmall)
        }
        TextButton(
            enabled = person.id !in pendingIds.value,
            onClick = {
                // The id is marked before launch; resendCode takes it off after success or failure.
                pendingIds.value = pendingIds.value + person.id
                scope.launch { resendCode(repository, person, name, issuedState, errorState, pendingIds) }
            },
        ) { Text(Localizer.localized("Ещё раз", "Re-send")) }
    }
}
