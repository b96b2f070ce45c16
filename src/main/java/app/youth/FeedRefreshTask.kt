/*
 * Acts only when the enabled flag turns from true to false, refreshing home cards, unread counts
 * and, at most once a minute, the feed. It then starts a home load and clears the selected day and
 * sermon.
 */
package app.youth

import androidx.lifecycle.viewModelScope
import com.bribero.church.data.AccessRules
import com.bribero.church.data.HomeCardStore
import com.bribero.church.data.Permission2
import com.bribero.church.data.UnreadTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class FeedRefreshTask(
    private val enabled: Boolean,
    private val lastEnabled: BooleanArray,
    private val viewModel: HomeViewModel,
    private val store: ChurchViewModel,
) {
    suspend operator fun invoke() {
        // lastEnabled is a shared one-element array holding the previous flag. A previous true
        // with a current false sets resumed; every other pair just records the new value.
        val resumed = !enabled && lastEnabled[0]
        lastEnabled[0] = enabled
        if (!resumed) return
        HomeCardStore.refresh()
        UnreadTracker.refresh()
        val now = System.currentTimeMillis()
        // Refresh the feed at most once a minute
        if (now - viewModel.lastRefresh >= 60_000) {
            viewModel.lastRefresh = now
            store.reloadFeed()
        }
        val canSeeFeed = AccessRules.can("youthFeed", Permission2.See)
        viewModel.viewModelScope.launch { loadHome(viewModel, canSeeFeed) }
        // The home load runs in its own coroutine, so the clearing waits a fixed 600 ms rather
        // than for the load to finish.
        delay(600)
        viewModel.selectedDay.value = null
        viewModel.selectedSermon.value = null
    }
}
