package com.bribero.church.data

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class SessionRepository(private val context: Context) {

    object PrefKeys {
        val token = stringPreferencesKey("token")
        val displayName = stringPreferencesKey("displayName")
        val serverUrl = stringPreferencesKey("serverUrl")
        val mustChangePassword = booleanPreferencesKey("mustChangePassword")
        val isAdmin = booleanPreferencesKey("isAdmin")
        val userId = intPreferencesKey("userId")
    }

    /**
     * Missing keys map to empty strings, false and 0, so a signed-out session has an empty token
     * rather than null.
     */
    val state: Flow<SessionState> = context.store.data.map { prefs ->
        SessionState(
            token = prefs[PrefKeys.token] ?: "",
            displayName = prefs[PrefKeys.displayName] ?: "",
            mustChangePassword = prefs[PrefKeys.mustChangePassword] ?: false,
            isAdmin = prefs[PrefKeys.isAdmin] ?: false,
            userId = prefs[PrefKeys.userId] ?: 0,
            serverUrl = prefs[PrefKeys.serverUrl] ?: DEFAULT_SERVER,
        )
    }

    /**
     * Overwrites only the account fields and leaves serverUrl untouched.
     */
    suspend fun save(auth: Auth) {
        context.store.edit { prefs ->
            prefs[PrefKeys.token] = auth.token
            prefs[PrefKeys.displayName] = auth.user.displayName
            prefs[PrefKeys.isAdmin] = auth.user.isAdmin
            prefs[PrefKeys.userId] = auth.user.id
            prefs[PrefKeys.mustChangePassword] = auth.user.mustChangePassword
        }
    }

    /**
     * Removes only the account keys. serverUrl is kept, so the chosen server survives sign-out and
     * the next login goes to the same host.
     */
    suspend fun clear() {
        context.store.edit { prefs ->
            prefs.remove(PrefKeys.token)
            prefs.remove(PrefKeys.displayName)
            prefs.remove(PrefKeys.mustChangePassword)
            prefs.remove(PrefKeys.isAdmin)
            prefs.remove(PrefKeys.userId)
        }
    }

    suspend fun token(): String =
        context.store.data.first()[PrefKeys.token] ?: ""

    suspend fun serverUrl(): String {
        // An absent key reads as DEFAULT_SERVER, so a fresh install can still be switched to the
        // standby host.
        val stored = context.store.data.first()[PrefKeys.serverUrl] ?: DEFAULT_SERVER
        // Use the standby host only when the stored value is the default;
        // a user-configured URL always wins.
        return if (stored == DEFAULT_SERVER && onStandby) STANDBY_SERVER else stored
    }

    /**
     * Blocks the calling thread until the first preferences snapshot is read.
     */
    fun serverUrlBlocking(): String = runBlocking { serverUrl() }

    suspend fun setServerUrl(url: String) {
        // A build with a configured server URL ignores any attempt to change it.
        if (!"".isBlank()) return
        context.store.edit { prefs -> prefs[PrefKeys.serverUrl] = url }
    }

    companion object {
        // An empty configured URL selects the built-in hosts.
        val DEFAULT_SERVER: String =
            if ("".isBlank()) "https://primary.example"
            else ""
        val STANDBY_SERVER: String =
            if ("".isBlank()) "https://standby.example"
            else DEFAULT_SERVER

        // In-memory failover flag; not persisted, so every launch starts on the default server.
        @Volatile
        var onStandby: Boolean = false

        /** Asks the primary host for its health; a 200 moves the session back to it. */
        fun probePrimary() = checkHealth()
    }
}
