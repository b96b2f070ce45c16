package com.bribero.church.data

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether any activity of the app is started. The listeners registered with [onForeground] run
 * each time the app comes to the foreground, those of [onBackground] each time it leaves it.
 */
object ForegroundTracker {
    private val state = MutableStateFlow(false)
    private val foregroundListeners = mutableListOf<() -> Unit>()
    private val backgroundListeners = mutableListOf<() -> Unit>()
    private var started = 0

    val foreground: StateFlow<Boolean> = state.asStateFlow()
    val isForeground: Boolean get() = state.value

    fun onForeground(listener: () -> Unit) { synchronized(this) { foregroundListeners += listener } }

    fun onBackground(listener: () -> Unit) { synchronized(this) { backgroundListeners += listener } }

    fun install(application: Application) {
        // A new process (or a new Application in the same JVM, as under tests) has no activity started yet.
        synchronized(this) { started = 0; state.value = false }
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // Only the first started activity brings the app to the foreground.
                if (started++ == 0) moveTo(true)
            }

            override fun onActivityStopped(activity: Activity) {
                // A configuration change stops and restarts the activity; it is not a trip to the background.
                if (--started == 0 && !activity.isChangingConfigurations) moveTo(false)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun moveTo(foreground: Boolean) {
        if (state.value == foreground) return
        state.value = foreground
        val listeners = synchronized(this) { (if (foreground) foregroundListeners else backgroundListeners).toList() }
        listeners.forEach { it() }
    }
}
