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
import app.youth.createEvent as createEventJob
import androidx.compose.runtime.mutableStateOf

/** The sign-in gate's view model is the app's main one. */
typealias AuthViewModel = ChurchViewModel

/**
 * The app's main view model (ViewModelFactory kind 0). Only what the sign-in gate calls is here:
 * sign-in, password reset and change, sign-out and the 401 hand-back to sign-in; the areas behind
 * the gate add theirs.
 */
class ChurchViewModel(@JvmField val app: FmcApplication) : AndroidViewModel(app) {
    /** The church server's calls (the application's one repository). */
    val session: ChurchRepository = app.api

    val uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())

    /** The repository under the names the area jobs (ScreenContext, StateHolder) use. */
    val repository: ChurchRepository get() = session
    val repo: ChurchRepository get() = session
    val state: MutableStateFlow<UiState> get() = uiState
    val scope: kotlinx.coroutines.CoroutineScope get() = viewModelScope

    /** Reloads the Me tab's content (profile, notification settings, hidden members, activity). */
    fun refreshContent() {
        viewModelScope.launch { ProfileLoader(this@ChurchViewModel).run() }
    }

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

    // ---- Events and prayer (jobs 55-66) ----

    /** Loads the events; a failure keeps the shown list and sets the error. */
    fun loadEvents() {
        viewModelScope.launch {
            session.announcements().onSuccess {
                uiState.value = uiState.value.copy(announcements = it)
                syncEventReminders()
            }.onFailure { uiState.value = uiState.value.copy(error = it.friendlyError()) }
        }
    }

    /** Re-schedules the hour-before reminders for the events shown (job 57). */
    fun syncEventReminders() {
        SyncEventReminders(app, mutableStateOf(uiState.value), null).invoke(null, null)
    }

    fun toggleRsvp(id: Int) {
        viewModelScope.launch { RsvpToggler(this@ChurchViewModel, id).toggle(); syncEventReminders() }
    }

    fun createEvent(title: String, details: String, date: String, time: String, place: String, photo: app.feed2.EventPhoto?) {
        viewModelScope.launch { createEventJob(title, details, date, time, place, photo) }
    }

    fun deleteEvent(id: Int) {
        viewModelScope.launch { DeleteAnnouncement(this@ChurchViewModel, id)() }
    }

    /** After a create: the list is read again so the new event shows. */
    fun onDone() = loadEvents()

    /** Uploads the event's photo; a failure leaves the event without one and sets the error. */
    suspend fun attachPhoto(id: Int, photo: app.feed2.EventPhoto) {
        @Suppress("UNCHECKED_CAST")
        val read = ReadOutgoingFileAction2(this, photo, null) as suspend kotlinx.coroutines.CoroutineScope.() -> com.bribero.church.data.OutgoingFile?
        val file = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, read)
        val result = file?.let { session.uploadAnnouncementImage(id, it.bytes, it.fileName) }
        if (result?.isSuccess != true) {
            uiState.value = uiState.value.copy(error = Localizer.localized("Не удалось загрузить фото.", "Could not upload the photo."))
        }
    }

    fun loadPrayers() {
        uiState.value = uiState.value.copy(loadingPrayers = true)
        viewModelScope.launch {
            session.prayerRequests().onSuccess {
                uiState.value = uiState.value.copy(prayers = it, loadingPrayers = false)
            }.onFailure { uiState.value = uiState.value.copy(loadingPrayers = false, error = it.friendlyError()) }
        }
    }

    fun sendPrayer(body: String, anonymous: Boolean) {
        viewModelScope.launch { sendPrayerRequest(body, anonymous) }
    }

    fun togglePrayer(id: Int) {
        viewModelScope.launch { PrayerMarkToggler(this@ChurchViewModel, id)() }
    }

    fun markPrayerAnswered(id: Int) {
        viewModelScope.launch { PrayerAnsweredMarker(this@ChurchViewModel, id).run() }
    }

    fun deletePrayer(id: Int) {
        viewModelScope.launch { DeletePrayerAction(this@ChurchViewModel, id).run() }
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
