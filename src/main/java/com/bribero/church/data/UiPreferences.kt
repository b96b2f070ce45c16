/*
 * Keeps UI settings as Compose state and mirrors most of them into the private "fmc-ui"
 * SharedPreferences file. load must run first: it keeps the application context and reads every
 * persisted value, and until then the states hold their defaults and write does nothing. Each
 * choose method sets its state first, so the UI updates at once, and then queues the write. The
 * settings route is held in memory only and is never stored.
 */
package com.bribero.church.data

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * UI preferences stored in SharedPreferences.
 */
object UiPreferences {
    private const val FILE = "fmc-ui"
    private const val KEY_BACK_TO_TOP = "backToTopEnabled"
    private const val KEY_APPEARANCE = "appearance"
    private const val KEY_HERO_FLYER = "heroShowsFlyer"
    private const val KEY_EVENT_REMINDERS = "eventReminders"
    private const val KEY_CALENDAR_MONTH = "calendar.viewMode"
    private const val KEY_MOTION = "motion"
    private const val KEY_TERMS_ACCEPTED = "termsAccepted"
    const val MOTION_DEFAULT = "always"

    /**
     * The application context, not the caller's, so no Activity is held; null until load.
     */
    private var store: Context? = null

    /**
     * Compose state, so composables that read the getters below recompose when a choose method
     * changes the value.
     */
    private var appearanceState by mutableStateOf("system")

    private var backToTopEnabledState by mutableStateOf(true)

    private var heroShowsFlyerState by mutableStateOf(false)

    private var calendarMonthViewState by mutableStateOf(false)

    private var eventRemindersState by mutableStateOf(false)

    private var termsAcceptedState by mutableStateOf(false)

    private var motionState by mutableStateOf(MOTION_DEFAULT)

    fun load(context: Context) {
        store = context.applicationContext
        val prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
        // getString is declared nullable, so the elvis keeps the field non-null even though the
        // default covers a missing key.
        appearanceState = prefs.getString(KEY_APPEARANCE, "system") ?: "system"
        backToTopEnabledState = prefs.getBoolean(KEY_BACK_TO_TOP, true)
        eventRemindersState = prefs.getBoolean(KEY_EVENT_REMINDERS, false)
        heroShowsFlyerState = prefs.getBoolean(KEY_HERO_FLYER, false)
        calendarMonthViewState = prefs.getBoolean(KEY_CALENDAR_MONTH, false)
        termsAcceptedState = prefs.getBoolean(KEY_TERMS_ACCEPTED, false)
        motionState = prefs.getString(KEY_MOTION, MOTION_DEFAULT) ?: MOTION_DEFAULT
    }

    private fun write(block: SharedPreferences.Editor.() -> Unit) {
        // Before load there is no context, so the change stays in memory and is lost when the
        // process ends.
        val s = store ?: return
        // apply(block) runs the caller's puts on the editor, then Editor.apply() commits them in
        // the background without blocking the caller.
        s.getSharedPreferences(FILE, Context.MODE_PRIVATE)
            .edit()
            .apply(block)
            .apply()
    }

    /** The settings page open in the Me card (null: none; else [SettingsLanguage], [SettingsAppearance] or [SettingsMotion]). */
    const val SettingsLanguage = "language"
    const val SettingsAppearance = "appearance"
    const val SettingsMotion = "motion"

    /**
     * Not persisted, so it starts at null on each launch.
     */
    private var settingsRouteState by mutableStateOf<String?>(null)

    val settingsRoute: String?
        get() = settingsRouteState

    fun setSettingsRoute(route: String?) {
        settingsRouteState = route
    }

    val appearance: String
        get() = appearanceState

    /**
     * The value is not checked, so any string is both shown and saved.
     */
    fun chooseAppearance(value: String) {
        appearanceState = value
        write { putString(KEY_APPEARANCE, value) }
    }

    val motion: String
        get() = motionState

    fun chooseMotion(value: String) {
        motionState = value
        write { putString(KEY_MOTION, value) }
    }

    /** Whether the user has accepted the Terms. */
    val termsAccepted: Boolean
        get() = termsAcceptedState

    /**
     * One-way: no method here sets this back to false.
     */
    fun acceptTerms() {
        termsAcceptedState = true
        write { putBoolean(KEY_TERMS_ACCEPTED, true) }
    }

    /** Whether the floating back-to-top button is shown at all. */
    val backToTopEnabled: Boolean
        get() = backToTopEnabledState

    fun chooseBackToTop(value: Boolean) {
        backToTopEnabledState = value
        write { putBoolean(KEY_BACK_TO_TOP, value) }
    }

    /** Whether the events calendar uses the month view. */
    val calendarMonthView: Boolean
        get() = calendarMonthViewState

    fun chooseCalendarMonthView(value: Boolean) {
        calendarMonthViewState = value
        write { putBoolean(KEY_CALENDAR_MONTH, value) }
    }

    /** Whether event reminders are enabled. */
    val eventReminders: Boolean
        get() = eventRemindersState

    fun chooseEventReminders(value: Boolean) {
        eventRemindersState = value
        write { putBoolean(KEY_EVENT_REMINDERS, value) }
    }

    /** Whether the home hero shows the flyer. */
    val heroShowsFlyer: Boolean
        get() = heroShowsFlyerState

    fun chooseHeroShowsFlyer(value: Boolean) {
        heroShowsFlyerState = value
        write { putBoolean(KEY_HERO_FLYER, value) }
    }
}
