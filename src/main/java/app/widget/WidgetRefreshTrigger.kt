package app.widget

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.bribero.church.ui.widget.WidgetRefreshWorker

/**
 * Kicks a widget refresh when an activity is started, by enqueueing the
 * one-shot [WidgetRefreshWorker] as unique work "fmc-widget-refresh-now"
 * (replacing any pending one) with a connected-network constraint.
 * Debounced to once per 5 minutes in-process. Enqueue failures are swallowed.
 */
class WidgetRefreshTrigger : Application.ActivityLifecycleCallbacks {

    companion object {
        /** Minimum time between enqueued refreshes. */
        private const val REFRESH_DEBOUNCE_MS = 5 * 60_000L
        val instance = WidgetRefreshTrigger()

        /** Last enqueue time (epoch ms); 0 = never. */
        private var lastRefreshMillis = 0L
    }

    override fun onActivityStarted(activity: Activity) {
        val now = System.currentTimeMillis()
        // The timestamp lives in the companion, so it is shared by all instances. The first start
        // always passes since it begins at 0. The window is 300,000 ms.
        if (now - lastRefreshMillis < REFRESH_DEBOUNCE_MS) return
        // Stamped before enqueueing, so a failed enqueue still waits out the full window.
        lastRefreshMillis = now
        val request = OneTimeWorkRequestBuilder<WidgetRefreshWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
        runCatching {
            // REPLACE cancels a refresh that is still pending, so only the newest request runs.
            WorkManager.getInstance(activity.applicationContext).enqueueUniqueWork(
                "fmc-widget-refresh-now",
                ExistingWorkPolicy.REPLACE,
                request,
            )
            // Keeps the block's result Unit. The returned Operation is not awaited.
            Unit
        }
    }

    // Not used — just here to satisfy the interface.
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, out: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
