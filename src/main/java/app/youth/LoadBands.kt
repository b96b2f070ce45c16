/*
 * Refreshes band status from the repository, and a failed status fetch keeps the old status. Only
 * a connected status goes on to load the bands as key-to-name pairs.
 */
package app.youth

import app.screen.ScreenContext

internal class LoadBands(
    private val holder: ScreenContext,
) {
    suspend fun run() {
        val status = holder.repository.bandStatus().getOrNull()
        holder.state.value = holder.state.value.copy(
            bandStatus = status ?: holder.state.value.bandStatus,
        )
        if (status == null || !status.connected) return
        // This snapshot is taken after the status write, so both branches keep the new bandStatus.
        val current = holder.state.value
        holder.repository.bands().fold(
            onSuccess = { bands ->
                holder.state.value = current.copy(bands = bands.map { it.bandKey to it.name })
            },
            onFailure = { _ ->
                holder.state.value = current.copy(bands = emptyList())
            },
        )
    }
}
