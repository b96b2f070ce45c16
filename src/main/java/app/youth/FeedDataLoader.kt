package app.youth

import com.bribero.church.data.NetworkUtils
import com.bribero.church.data.OfflineStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class FeedDataLoader(private val holder: MembersHolder) {
    suspend fun load() {
        val uid = holder.session.value.userId
        // Offline first: show the saved list (and when it was fetched) before the
        // server fetch, read off the main thread. A fresher server fetch below
        // replaces it; a failed refresh keeps it.
        if (holder.state.value.members.isEmpty()) {
            // The cache is read only when nothing is shown, so it never replaces a list already in
            // memory.
            val cached = withContext(Dispatchers.IO) { OfflineStore.loadFeed(holder.application, uid) }
            if (cached != null) {
                holder.state.value = holder.state.value.copy(
                    members = cached.value, savedAt = cached.savedAt,
                )
            }
        }
        holder.state.value = holder.state.value.copy(busy = true)
        val result = holder.repository.members()
        val list = result.getOrNull()
        if (list == null) {
            val error = result.exceptionOrNull()
            // A cancelled call can arrive as a failed Result here, so it is checked before
            // treating it as an error.
            if (error is CancellationException) {
                // A cancelled request is not a network error: only clear the busy flag.
                holder.state.value = holder.state.value.copy(busy = false)
                return
            }
            // Flag offline or error only while cached content stays on screen.
            val empty = holder.state.value.members.isEmpty()
            // A failure with no exception counts as a load failure, not offline.
            val looksLikeNoNetwork = if (error != null) NetworkUtils.looksLikeNoNetwork(error) else false
            // With an empty list both flags stay false.
            holder.state.value = holder.state.value.copy(
                busy = false,
                offline = !empty && looksLikeNoNetwork,
                loadFailed = !empty && !looksLikeNoNetwork,
            )
            return
        }
        // Write the saved copy off the main thread.
        withContext(Dispatchers.IO) { OfflineStore.saveFeed(holder.application, uid, list) }
        holder.state.value = holder.state.value.copy(
            members = list, busy = false, offline = false, loadFailed = false, savedAt = System.currentTimeMillis(),
        )
    }
}
