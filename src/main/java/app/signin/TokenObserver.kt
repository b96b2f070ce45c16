/*
 * Polls the saved access request through AccessRequestPoller while the lifecycle is STARTED.
 */
package app.signin

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.theme.ApprovalListener
import com.bribero.church.data.AccessRequestStore
import com.bribero.church.data.ChurchRepository

/** Polls the saved access request by its stored token. */
internal suspend fun TokenObserver(
    context: Context,
    lifecycle: Lifecycle,
    repository: ChurchRepository,
    cached: Boolean,
    settings: ApprovalListener,
    onStartOver: () -> Unit,
    status: MutableState<RequestStatus>,
    verified: MutableState<Boolean?>,
    verifiedEmail: MutableState<String>,
    code: MutableState<String>,
) {
    // Without a saved token there is nothing to poll, so it returns at once.
    val token = AccessRequestStore.token(context) ?: return
    // repeatOnLifecycle cancels the block when the lifecycle drops below STARTED and restarts it
    // on return, suspending until the lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        AccessRequestPoller(
            repository, token, cached, settings, context, onStartOver,
            status, verified, verifiedEmail, code,
        )
    }
}
