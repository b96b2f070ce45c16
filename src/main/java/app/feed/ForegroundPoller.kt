package app.feed

import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.ForegroundTracker
import kotlinx.coroutines.delay

// Refreshes live data every 45 seconds while the app is in the foreground.
internal suspend fun ForegroundPoller(repository: ChurchRepository) {
  // This never returns; only cancelling the calling coroutine stops it.
  while (true) {
    if (ForegroundTracker.isForeground) ChurchLiveRefresher.refreshLive(repository)
    delay(45_000L)
  }
}
