/*
 * Marks the screen busy while the repository starts a band-account connection, then clears busy
 * and either forwards the returned string or records a localized error.
 */
package app.youth

import app.screen.ScreenContext
import com.bribero.church.data.Localizer

/** Starts the band-account connection and hands the result to [onConnected]. */
internal suspend fun bandConnector(host: ScreenContext, onConnected: (String) -> Unit) {
    host.state.value = host.state.value.copy(busy = true)
    host.repo.bandConnect()
        .onSuccess {
            host.state.value = host.state.value.copy(busy = false)
            // Busy is already cleared when the callback runs.
            onConnected(it)
        }
        .onFailure {
            host.state.value = host.state.value.copy(
                busy = false,
                error = Localizer.localized("Не удалось начать подключение.", "Could not start connecting."))
        }
}
