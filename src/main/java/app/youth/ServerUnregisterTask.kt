/*
 * Unregisters this session from server push, then logs out, in that order.
 */
package app.youth

import com.bribero.church.data.Notifier

internal class ServerUnregisterTask(private val store: ChurchViewModel) {
    suspend operator fun invoke() {
        Notifier.unregisterFromServer(store.session)
        store.logout()
    }
}
