package app.youth

import app.screen.ScreenContext
import com.bribero.church.data.Notifier

/** Deletes this device's registration from the church server. */
suspend fun serverUnregisterCoroutine(host: ScreenContext) {
    // Also the second step of the password-change chain in passwordChanger.
    Notifier.unregisterFromServer(host.repo)
}
