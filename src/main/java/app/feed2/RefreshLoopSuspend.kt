/*
 * Runs one refresh pass. It refreshes the home card and unread stores, reloads the church feed,
 * waits 600 ms, and then clears the selected day and sermon.
 */
package app.feed2

import androidx.compose.runtime.MutableState
import app.youth.ChurchViewModel
import app.youth.HomeViewModel
import app.youth.UiState
import com.bribero.church.data.HomeCardStore
import com.bribero.church.data.UnreadTracker
import kotlinx.coroutines.delay

class RefreshLoopSuspend(private val state: HomeViewModel, private val churchViewModel: ChurchViewModel, private val dataState: MutableState<UiState>) {
    suspend fun invoke() {
        HomeCardStore.refresh()
        UnreadTracker.refresh()
        // While there are no groups, the feed reloads on every pass and lastRefresh is not
        // touched.
        if (dataState.value.groups.isEmpty()) {
            churchViewModel.reloadFeed()
        } else {
            // Once groups are loaded, refresh the feed at most once a minute.
            val timeMillis: Long = System.currentTimeMillis()
            // With lastRefresh 0, a pass at 59,999 ms skips the reload and one at 60,000 ms
            // reloads. The stamp is written before the reload runs.
            if (timeMillis - state.lastRefresh >= 60000) {
                state.lastRefresh = timeMillis
                churchViewModel.reloadFeed()
            }
        }
        // If the coroutine is cancelled during this delay, the selections are not cleared.
        delay(600)
        state.selectedDay.value = null
        state.selectedSermon.value = null
    }
}
