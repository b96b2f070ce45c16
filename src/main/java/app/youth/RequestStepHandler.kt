package app.youth

import account.RequestStep
import androidx.compose.runtime.MutableState

/** The sign-in gate's R8-merged `(RequestStep) -> Unit` handlers, picked by [kind]. */
class RequestStepHandler(
    private val viewModel: AuthViewModel,
    private val requestStep: MutableState<RequestStep?>,
    private val kind: Int,
) : (RequestStep) -> Unit {
    override fun invoke(step: RequestStep) {
        when (kind) {
            // The access-request flow moves to another step.
            0 -> requestStep.value = step
            else -> throw IllegalArgumentException("RequestStepHandler kind $kind")
        }
    }
}
