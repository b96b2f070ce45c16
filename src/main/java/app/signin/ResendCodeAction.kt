/*
 * Asks the repository to resend the code for one person who is awaiting it. It reports the outcome
 * through shared states: either the issued result paired with contactInfo, or a localized error.
 */
package app.signin

import com.bribero.church.data.resendAccountCode
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Localizer
import com.bribero.church.data.OnboardingIssued
import com.bribero.church.data.AwaitingCode as EditorState
import androidx.compose.runtime.MutableState

// Повторно отправить код по уже одобренной заявке.
suspend fun resendCode(
    repository: ChurchRepository,
    person: EditorState,
    contactInfo: String,
    issuedState: MutableState<Pair<String, OnboardingIssued>?>,
    errorState: MutableState<String?>,
    pendingIds: MutableState<Set<Int>>
) {
    val result = resendAccountCode(repository, person.id)
    result.onSuccess {
        issuedState.value = contactInfo to it
        errorState.value = null
    }
    result.onFailure {
        errorState.value = Localizer.localized(
            "Не удалось отправить.", "Couldn't send.")

    }
    // Runs after both success and failure, so the id leaves pendingIds once the call has returned
    // a result.
    pendingIds.value = pendingIds.value - person.id
}
