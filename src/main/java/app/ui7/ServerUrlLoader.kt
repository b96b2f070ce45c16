/*
 * Publishes the session's server URL into a produceState value, read from the application's
 * session repository.
 */
package app.ui7

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import com.bribero.church.FmcApplication
import com.bribero.church.data.SessionRepository

@Suppress("FunctionName")
class ServerUrlLoader(
    private val context: Context,
) : suspend (ProduceStateScope<String?>) -> Unit {
    override suspend fun invoke(p1: ProduceStateScope<String?>) {
        // The cast throws if the application context is not FmcApplication.
        val session: SessionRepository =
            (context.applicationContext as FmcApplication).session
        p1.value = session.serverUrl()
    }
}
