package com.bribero.church.data

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The groups whose newest message is newer than the one marked read on this device
 * ([ReadStatusStore]). Refreshed each time the app comes to the foreground and on demand.
 */
object UnreadTracker {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var api: ChurchRepository? = null
    private var reads: ReadStatusStore? = null

    var unreadGroupIds: Set<Int> by mutableStateOf(emptySet())
        private set

    fun install(context: Context, api: ChurchRepository) {
        this.api = api
        reads = ReadStatusStore(context.applicationContext)
        ForegroundTracker.onForeground { refresh() }
    }

    fun refresh() {
        val api = api ?: return
        val reads = reads ?: return
        scope.launch {
            val session = api.session.state.first()
            // Signed out: nothing is unread.
            if (session.token.isEmpty()) { unreadGroupIds = emptySet(); return@launch }
            val groups = api.groups().getOrNull() ?: return@launch
            unreadGroupIds = groups.filter { group ->
                val newest = api.groupMessages(group.id).getOrNull()?.maxOfOrNull { it.id } ?: 0
                newest > reads.lastReadGroup(group.id, session.userId.toString())
            }.map { it.id }.toSet()
        }
    }
}
