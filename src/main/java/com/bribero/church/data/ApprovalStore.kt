package com.bribero.church.data

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Process-wide holder for the "approval pending" flag, observable from Compose and persisted in
 * shared preferences once a [Context] has been supplied.
 */
object ApprovalStore {
    private const val PREFS = "fmc-approval"
    private const val KEY = "approvalPending"

    @Volatile
    private var store: Context? = null

    /** Compose-observable pending flag. */
    var pending: Boolean by mutableStateOf(false)
        private set

    /**
     * Publish a new pending flag unless it is unchanged, and persist it once a [Context] has wired
     * the store.
     */
    fun set(value: Boolean) {
        if (pending == value) return
        pending = value
        // Until ensureLoaded runs, store is null, so the value stays in memory only and is
        // overwritten by the persisted one when loading happens.
        store?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.edit()?.putBoolean(KEY, value)?.apply()
    }

    /** Load the persisted flag on first use; later calls do nothing. */
    fun ensureLoaded(context: Context) {
        if (store != null) return
        // The application context is kept so this process-wide object never holds an Activity.
        store = context.applicationContext
        pending = context.applicationContext
            .getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getBoolean(KEY, false)
    }
}
