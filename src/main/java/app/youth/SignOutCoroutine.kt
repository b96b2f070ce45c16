package app.youth

import android.app.Application
import com.bribero.church.data.Localizer
import com.bribero.church.data.SessionCleanup

/** Clears the stored session, stops the running poll job and asks the user to sign in again. */
class SignOutCoroutine(private val viewModel: ChurchViewModel) {
    suspend operator fun invoke() {
        viewModel.session.clear()
        // The cast throws if the poller is not a Poller; the job is cancelled and then dropped so
        // no cancelled job stays referenced.
        val poller = viewModel.syncManager.poller as Poller
        poller.job?.cancel()
        poller.job = null
        SessionCleanup.run(viewModel.getApplication<Application>())
        // A fresh UiState replaces the whole state, so every field except this localized error
        // returns to its default.
        viewModel.uiState.value = UiState(
            error = Localizer.localized(
                "\u0421\u0435\u0441\u0441\u0438\u044f \u0438\u0441\u0442\u0435\u043a\u043b\u0430. \u0412\u043e\u0439\u0434\u0438\u0442\u0435 \u0441\u043d\u043e\u0432\u0430.",
                "Your session expired. Please sign in again."
            )
        )
    }
}
