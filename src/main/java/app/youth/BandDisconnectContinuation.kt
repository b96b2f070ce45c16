/*
 * Asks the repository to drop the BAND connection. On success it clears the bands and sync message
 * and reloads with LoadBands. On failure it shows the error's text, or a localized fallback when
 * that text is null.
 */
package app.youth

import app.screen.ScreenContext
import com.bribero.church.data.Localizer

/** Removes the church's BAND connection, then reads the status again (ViewActionAdapter kind 3). */
internal class BandDisconnectContinuation(private val context: ScreenContext) {
    suspend fun run() {
        context.repository.bandDisconnect()
            .onSuccess {
                // Cleared before the reload, so the old bands do not stay on screen while
                // LoadBands runs.
                context.state.value = context.state.value.copy(bands = emptyList(), lastSyncMessage = null)
                LoadBands(context).run()
            }
            .onFailure {
                context.state.value = context.state.value.copy(error = it.message ?: Localizer.localized("Не удалось отключить", "Could not disconnect"))
            }
    }
}
