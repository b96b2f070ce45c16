/*
 * Resets the password through the session, marking the UI busy and clearing any earlier error
 * first. On success the whole UI state is replaced by a fresh default, which drops busy, error and
 * everything else. On failure busy is cleared and a message is stored.
 */
package app.youth

import com.bribero.church.data.AccountRemoved
import com.bribero.church.data.Localizer

suspend fun ChurchViewModel.resetPassword(email: String, code: String, password: String) {
    val mutableStateFlow = uiState
    mutableStateFlow.value = mutableStateFlow.value.copy(busy = true, error = null)
    session.resetPassword(email, code, password).onSuccess {
        mutableStateFlow.value = UiState()
    }.onFailure {
        // Only the account-removed message is shown as is; any other failure reads as a bad code
        val message = it.message?.takeIf { m -> m == AccountRemoved.INSTANCE.message }
            ?: Localizer.localized("\u041d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u0438\u043b\u0438 \u0438\u0441\u0442\u0451\u043a\u0448\u0438\u0439 \u043a\u043e\u0434.", "Wrong or expired code.")
        mutableStateFlow.value = mutableStateFlow.value.copy(busy = false, error = message)
    }
}
