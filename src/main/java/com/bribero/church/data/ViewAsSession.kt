package com.bribero.church.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The head-admin "view as" viewer. While a session is active, the app looks at
 * its pages as the viewed-as member; the session id travels in [HEADER].
 */
object ViewAsSession {
    /** Header that carries the active view-as session. */
    const val HEADER = "X-View-As"

    data class Active(val id: String, val name: String, val personId: Int?, val asRole: String?, val pages: MyPages)

    /**
     * This is Compose state, so readers recompose when a session begins or ends. Only begin and
     * finish write it.
     */
    var active: Active? by mutableStateOf(null)
        private set
    /** Set when a page is refused to the viewed-as member. */
    var refusal: Refusal? by mutableStateOf(null)
    /** The server ended the session (it answered `view_as:head_admin_only`). */
    var endedByServer by mutableStateOf(false)
        private set
    /** A session was just ended from here. */
    var justEnded by mutableStateOf(false)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    data class Refusal(val pageKey: String?, val code: String?)

    /** Ends the session whenever the app goes to the background. */
    fun install(api: ApiContext) {
        ForegroundTracker.onBackground { end(api) }
    }

    fun isActive(): Boolean = active != null
    fun acknowledgeEnded() { endedByServer = false }

    fun begin(start: ViewAsStart, fallbackName: String) {
        Cache.clear()
        refusal = null
        endedByServer = false
        active = Active(
            id = start.session,
            name = start.person.displayName?.takeUnless { it.isBlank() } ?: fallbackName,
            personId = start.person.id,
            asRole = start.person.asRole,
            pages = start.pages,
        )
        // Drive visibility from the computed pages (the cache is cleared above).
        ModuleVisibility.lookAs(start.pages)
    }

    fun end(api: ApiContext) {
        // finish returns null when no session is active, so a repeated end (such as going to the
        // background after a manual end) sends no second request.
        val id = finish() ?: return
        justEnded = true
        // The server-side close runs on the IO scope, off the caller's thread. SupervisorJob keeps
        // one failed call from cancelling later ones.
        scope.launch { api.endViewAs(id) }
    }

    /** Tear the session down locally; returns the session id to close server-side, or null. */
    fun finish(): String? {
        val id = active?.id ?: return null
        active = null
        refusal = null
        Cache.clear()
        ModuleVisibility.stopLooking()
        return id
    }

    /** Notes a response while a session is active; only 403s matter. */
    internal fun noteResponse(path: String, status: Int, errorCode: String?) {
        // Outside a session every response is ignored, so refusal and endedByServer stay
        // untouched.
        if (active == null) return
        if (status != 403) return
        when (errorCode) {
            // The server no longer allows this session.
            "view_as:head_admin_only" -> endedByServer = true
            // Any other 403 is a page the member doesn't get.
            else -> refusal = Refusal(ViewAsPolicy.pageKeyForPath(path), errorCode)
        }
    }
}
