package app.youth

import account.RequestStep
import androidx.compose.runtime.MutableState

/** The sign-in gate's R8-merged `() -> Unit` actions on the access-request step, picked by [kind]. */
class RequestStepAction(
    private val viewModel: AuthViewModel,
    private val requestStep: MutableState<RequestStep?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The login screen's error and notice do not follow the person into the flow or back.
        viewModel.clearMessages()
        when (kind) {
            // Leaves the access-request flow for the login screen.
            0 -> requestStep.value = null
            // "Request access".
            1 -> requestStep.value = RequestStep.Request
            // "I have a code".
            2 -> requestStep.value = RequestStep.Code
            else -> throw IllegalArgumentException("RequestStepAction kind $kind")
        }
    }
}
