/*
 * Invoking an instance runs register, which reads the session once and lets the router decide from
 * its token and password-change flag whether to register for push.
 */
package app.youth

import com.bribero.church.FmcApplication
import com.bribero.church.data.DeepLinkRouter
import com.bribero.church.data.Notifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Registers with the push server at launch when the current session allows it.
internal class LaunchRegistrar(private val application: FmcApplication) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = register()

    suspend fun register() {
        // first() suspends until the session flow emits and takes only that value, so later
        // session changes do not register again.
        val session = application.session.state.first()
        if (DeepLinkRouter.mayRegisterAtLaunch(session.token, session.mustChangePassword)) {
            Notifier.registerWithServer(application.api)
        }
    }
}
