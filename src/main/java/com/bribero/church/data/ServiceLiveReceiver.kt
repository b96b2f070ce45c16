/*
 * Reads the intent's "kind" extra and calls LiveServiceNotifier to show or clear the live-service
 * notification, passing title, location and start time on a start.
 */
package com.bribero.church.data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives service start/end broadcasts: a start shows the live-service notification,
 * an end clears it.
 */
class ServiceLiveReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing or unrecognized kind matches no branch, so the broadcast is ignored.
        when (intent.getStringExtra("kind")) {
            "com.bribero.church.SERVICE_START" -> {
                val title = intent.getStringExtra("title").orEmpty()
                val location = intent.getStringExtra("location").orEmpty()
                // A missing or non-positive starts_at, such as the 0 default, falls back to the
                // current time.
                val at = intent.getLongExtra("starts_at", 0L)
                    .takeIf { it > 0 } ?: System.currentTimeMillis()
                LiveServiceNotifier.showLive(context, title, location, at)
            }
            "com.bribero.church.SERVICE_END" -> LiveServiceNotifier.clear(context)
        }
    }
}
