/*
 * For a signed-in session with no pending password change, watches credentials.value as a snapshot
 * flow and registers for push whenever it changes to a new non-null id.
 */
package app.youth

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.bribero.church.data.Notifier
import com.bribero.church.data.UserSession

internal class SignInObserveTask(
    private val session: MutableState<UserSession>,
    private val credentials: Z.m0_2,
    private val store: ChurchViewModel,
    private val context: Context,
    private val navigator: ScreenFocusStates,
) {
    suspend operator fun invoke() {
        // The session is checked only once, and collection then runs until the coroutine is
        // cancelled.
        if (!session.value.signedIn || session.value.mustChangePassword) return
        snapshotFlow { credentials.value }.collect { m ->
            if (m != navigator.youthLastMemberId) {
                // The last id is kept on navigator, so repeats are skipped. A null is recorded but
                // registers nothing.
                navigator.youthLastMemberId = m
                m?.let { Notifier.registerForPush(context, store.session, it) }
            }
        }
    }
}
