/*
 * Refreshes profile data by fetching, one after another, the profile, notification preferences,
 * the blocked list, activity and, for experimental accounts only, band status. All results go into
 * state in one update, and any failed fetch keeps the earlier value. Users who may manage members
 * also get pending users loaded in a separate coroutine.
 */
package app.youth

import app.screen.ScreenContext
import com.bribero.church.data.AccessRules
import com.bribero.church.data.Permission2
import com.bribero.church.data.myActivity
import kotlinx.coroutines.launch

internal class ProfileLoader(
    private val context: ScreenContext
) {
    suspend fun run() {
        val uiState = context.uiState
        // The spinner shows only when no activity is cached yet, so a later refresh runs without
        // it.
        uiState.value = uiState.value.copy(loadingPrayers = uiState.value.myActivity == null)
        val repository = context.repo
        val account = repository.profile().getOrNull()
        val notifications = repository.notificationPreferences().getOrNull() ?: uiState.value.notifications
        val blocked = repository.blocked().getOrNull() ?: uiState.value.blocked
        val activity = myActivity(repository).getOrNull()
        // Band status is only fetched for experimental accounts
        val bandStatus = if (account?.experimental == true) repository.bandStatus().getOrNull() else null
        // State is read again after the suspending fetches, so fields changed in the meantime are
        // kept.
        val current = uiState.value
        uiState.value = current.copy(
            notifications = notifications,
            blocked = blocked,
            account = account ?: current.account,
            myActivity = activity ?: current.myActivity,
            loadingPrayers = false,
            bandStatus = bandStatus ?: current.bandStatus
        )
        if (AccessRules.can("members", Permission2.Manage)) {
            // Launched rather than awaited, so run returns without waiting for pending users.
            context.scope.launch {
                LoadPendingUsers(context).run()
            }
        }
    }
}
