/*
 * Loads pending users from the screen's repository, with the loading flag set around the call; on
 * failure the list already held is kept.
 */
package app.youth

import app.screen.ScreenContext
import com.bribero.church.data.pendingUsers

internal class LoadPendingUsers(
    private val holder: ScreenContext,
) {
    suspend fun run() {
        holder.state.value = holder.state.value.copy(loadingPending = true)
        val result = pendingUsers(holder.repository)
        holder.state.value = holder.state.value.copy(
            loadingPending = false,
            pendingUsers = result.getOrElse { holder.state.value.pendingUsers },
        )
    }
}
