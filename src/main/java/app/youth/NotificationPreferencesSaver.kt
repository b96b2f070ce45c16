/*
 * Saves notification preferences optimistically: state shows the new values at once, then takes
 * the server's saved copy on success or the earlier values on failure.
 */
package app.youth

import app.screen.ScreenContext
import com.bribero.church.data.NotificationPrefs

/** Saves notification preferences and reverts local state when saving fails. */
internal class NotificationPreferencesSaver(
    private val viewModel: ScreenContext,
    private val preferences: NotificationPrefs,
) {
    suspend operator fun invoke() {
        // This is captured before the optimistic write so that the failure branch can restore it.
        val previous = viewModel.state.value.notifications
        viewModel.state.value = viewModel.state.value.copy(notifications = preferences)
        viewModel.repository.setNotificationPreferences(preferences)
            .onSuccess { saved -> viewModel.state.value = viewModel.state.value.copy(notifications = saved) }
            .onFailure { viewModel.state.value = viewModel.state.value.copy(notifications = previous) }
    }
}
