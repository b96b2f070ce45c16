/*
 * Changes the user's password, checked against the last remembered password. The busy flag is set
 * while the request runs, and a localized error is shown if it fails.
 */
package app.youth

import androidx.lifecycle.viewModelScope
import com.bribero.church.data.LastCredentials
import com.bribero.church.data.localized
import kotlinx.coroutines.launch

class ChangePasswordCoroutine(private val viewModel: ChurchViewModel, private val newPassword: String) {
    suspend fun run() {
        viewModel._state.value = viewModel._state.value.copy(busy = true, error = null)
        val current = LastCredentials.lastPassword
        val result = viewModel.repo.changePassword(current, newPassword)
        // The error is set again on every call, so a success clears any earlier message.
        viewModel._state.value = viewModel._state.value.copy(
            busy = false,
            error = result.exceptionOrNull()?.let { "Не удалось изменить пароль".localized("Could not change the password") },
        )
        val ident = LastCredentials.lastIdentifier
        if (result.isSuccess && ident.isNotBlank()) {
            // Signs in again with the new password in a separate coroutine, so run returns without
            // waiting for the sign-in.
            viewModel.viewModelScope.launch { viewModel.signIn(ident, newPassword) }
        }
    }
}
