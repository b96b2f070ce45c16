package com.bribero.church.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Sends a presence heartbeat every [INTERVAL_MS] while the app is in the
 * foreground and a session token is present.
 */
object PresenceService {
    private var loop: Job? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Heartbeat cadence while the app is in the foreground. */
    const val INTERVAL_MS = 45_000L

    /** The loop starts and stops with the app's visibility. */
    fun install(api: ChurchRepository) {
        ForegroundTracker.onForeground { start(api) }
        ForegroundTracker.onBackground { stop() }
    }

    private fun start(api: ChurchRepository) {
        // A repeated foreground event while the loop runs must not start a second heartbeat.
        if (loop?.isActive == true) return
        loop = scope.launch {
            // The token is checked on each pass, so signing in or out takes effect within one
            // interval without a restart.
            while (isActive) {
                // Only while signed in.
                if (api.session.token().isNotEmpty()) {
                    // A failed send is ignored so the loop keeps going until it is stopped.
                    runCatching { api.sendPresence() }
                }
                delay(INTERVAL_MS)
            }
        }
    }

    private fun stop() {
        loop?.cancel()
        loop = null
    }
}
