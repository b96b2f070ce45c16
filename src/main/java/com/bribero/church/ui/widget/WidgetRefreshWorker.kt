package com.bribero.church.ui.widget

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.widget.WidgetRefresher

/**
 * The periodic and on-demand widget refresh that WorkManager runs: it hands on to
 * app.widget.WidgetRefresher.refreshWidgets (church, feed, thumbnails, live-service alarms, prayer
 * notifications, re-render).
 */
class WidgetRefreshWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        WidgetRefresher.refreshWidgets(applicationContext)
        return Result.success()
    }
}
