/*
 * Flags the screen state busy, then passes account deletion, server unregistration, a home
 * refresher opening tab 1, and the session store to AuthorizedCall.run.
 */
package app.youth

import app.ui.ScreenContext
import com.bribero.church.data.Localizer

/** Deletes the account; shows an error when that fails. */
class DeleteAccountAction(
    private val holder: ScreenContext,
    private val accountId: String,
) {
    suspend fun run() {
        val stateFlow = holder.state
        stateFlow.value = stateFlow.value.copy(busy = true)
        AuthorizedCall.run(
            DeleteAccount(holder, accountId),
            UnregisterFromServer(holder),
            HomeRefresher(holder = holder, startTab = 1),
            holder.sessionStore,
        ).onFailure {
            // Only the failure path clears busy, re-reading the current state so changes made
            // during the call survive.
            stateFlow.value = stateFlow.value.copy(
                busy = false,
                error = Localizer.localized(
                    "Не удалось удалить аккаунт.",
                    "Could not delete the account.",
                ),
            )
        }
    }
}
