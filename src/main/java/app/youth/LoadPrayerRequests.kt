/*
 * Loads prayer requests, passing true to the repository when force is set, and clears the loading
 * flag afterwards.
 */
package app.youth

import app.screen.ScreenContext
import com.bribero.church.data.prayerRequests

internal class LoadPrayerRequests(
    private val holder: ScreenContext,
    private val force: Boolean,
) {
    suspend fun run() {
        holder.state.value = holder.state.value.copy(loadingPrayers = true)
        val result = if (force) {
            holder.repository.prayerRequests(true)
        } else {
            holder.repository.prayerRequests()
        }
        holder.state.value = holder.state.value.copy(
            loadingPrayers = false,
            prayers = result.getOrElse { if (force) holder.state.value.prayers else emptyList() },
        )
    }
}
