/*
 * Calls Notifier's server unregistration with the host repository. Nothing is returned or stored.
 */
package app.youth

import app.screen.ScreenContext
import com.bribero.church.data.Notifier

internal class UnregisterFromServer(private val host: ScreenContext) {
    suspend operator fun invoke() {
        Notifier.unregisterFromServer(host.repository)
    }
}
