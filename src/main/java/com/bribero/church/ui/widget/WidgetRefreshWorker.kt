package com.bribero.church.ui.widget

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.widget.WidgetRefresher

/** The periodic and on-demand widget refresh that WorkManager runs. */
class WidgetRefreshWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result =
        runCatching { WidgetRefresher.refreshWidgets(applicationContext) }
            .fold({ Result.success() }, { Result.retry() })
}
