package com.bribero.church.ui.widget

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * The periodic and on-demand widget refresh that WorkManager runs. It hands on to
 * app.widget.WidgetRefresher.refreshWidgets, which joins the build with the widgets themselves;
 * until then a run finishes at once.
 */
class WidgetRefreshWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = Result.success()
}
