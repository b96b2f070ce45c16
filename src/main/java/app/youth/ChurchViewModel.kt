package app.youth

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bribero.church.FmcApplication
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.LastCredentials
import com.bribero.church.data.Localizer
import com.bribero.church.data.PushRegistrar
import com.bribero.church.data.SessionCleanup
import com.bribero.church.data.WrongCredentialsException
import com.bribero.church.data.friendlyError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.youth.resetPassword as resetPasswordJob

/** The sign-in gate's view model is the app's main one. */
typealias AuthViewModel = ChurchViewModel

/**
 * The app's main view model (ViewModelFactory kind 0). Only what the sign-in gate calls is here:
 * sign-in, password reset and change, sign-out and the 401 hand-back to sign-in; the areas behind
 * the gate add theirs.
 */
class ChurchViewModel(private val app: FmcApplication) : AndroidViewModel(app) {
    /** The church server's calls (the application's one repository). */
    val session: ChurchRepository = app.api

    val uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())

    private val onSessionExpired: () -> Unit = { viewModelScope.launch { expireSession() } }

    init {
        // A 401 on any signed-in call ends the session and brings the person back to sign-in.
        session.onSessionExpired = onSessionExpired
    }

    override fun onCleared() {
        if (session.onSessionExpired === onSessionExpired) session.onSessionExpired = null
    }

    fun signIn(email: String, password: String) {
        uiState.value = uiState.value.copy(busy = true, error = null, sessionNotice = null)
        viewModelScope.launch {
            // Kept for the forced password change, which signs in again with the new password. Set
            // before the session is saved, since the gate shows that screen as soon as it is.
            LastCredentials.lastIdentifier = email.trim()
            LastCredentials.lastPassword = password
            session.signIn(email, password).onSuccess {
                uiState.value = UiState()
            }.onFailure {
                LastCredentials.lastPassword = ""
                // Wrong credentials and a removed account carry their own text.
                val message = if (it is WrongCredentialsException || it is IllegalStateException) it.message else it.friendlyError()
                uiState.value = uiState.value.copy(busy = false, error = message)
            }
        }
    }

    fun resetPassword(email: String, code: String, password: String) {
        viewModelScope.launch { resetPasswordJob(email, code, password) }
    }

    /** Shows or hides the reset-password screen; the old error goes either way. */
    fun showResetPassword(visible: Boolean) {
        uiState.value = uiState.value.copy(resettingPassword = visible, error = null, sessionNotice = null)
    }

    /** Clears the error and notice the sign-in screens show. */
    fun clearMessages() {
        uiState.value = uiState.value.copy(error = null, sessionNotice = null)
    }

    fun changePassword(current: String, newPassword: String) {
        uiState.value = uiState.value.copy(busy = true, error = null)
        viewModelScope.launch {
            // A changed password ends the session on the server's side; the person is signed in
            // again with the new one.
            val result = session.changePassword(current, newPassword)
            val ident = LastCredentials.lastIdentifier
            if (result.isSuccess && ident.isNotBlank()) {
                signIn(ident, newPassword)
            } else {
                uiState.value = uiState.value.copy(
                    busy = false,
                    error = result.exceptionOrNull()?.let { it.message ?: it.friendlyError() },
                    sessionNotice = if (result.isSuccess) {
                        Localizer.localized("Пароль изменён. Войдите с новым паролем.", "Password changed. Sign in with the new password.")
                    } else {
                        null
                    },
                )
            }
        }
    }

    fun signOut() {
        viewModelScope.launch {
            // The device stops getting this member's pushes before the token is dropped.
            PushRegistrar.unregisterFromServer(session)
            app.session.clear()
            // As SignOutCoroutine: widget data, caches, notifications and the rest of the member's state.
            SessionCleanup.run(app)
            LastCredentials.lastPassword = ""
            LastCredentials.lastIdentifier = ""
            uiState.value = UiState()
        }
    }

    private suspend fun expireSession() {
        app.session.clear()
        uiState.value = UiState(
            error = Localizer.localized(
                "Сессия истекла. Войдите снова.",
                "Your session expired. Please sign in again."
            )
        )
    }
}
