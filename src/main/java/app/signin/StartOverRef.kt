/*
 * Callable object, usable as a plain () -> Unit, that starts the access request over. It clears
 * the stored token, sets status back to Pending and clears the error. It then passes formError,
 * busy and the step to resetState with RequestStep.Request.
 */
package app.signin

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui5.AutofillBridge
import com.bribero.church.data.AccessRequestStore

/** Starts over: drops the stored token and returns to the request form. */
internal class StartOverRef(
        private val context: Context,
        private val status: MutableState<RequestStatus>,
        private val error: MutableState<String?>,
        private val formError: MutableState<String?>,
        private val busy: MutableState<Boolean>,
        private val stepState: MutableState<RequestStep>,
) : () -> Unit {
    override fun invoke() {
        AccessRequestStore.clear(context)
        status.value = RequestStatus.Pending
        error.value = null
        AutofillBridge.resetState(formError, busy, stepState, RequestStep.Request)
    }
}
