package app.ui5

import androidx.compose.runtime.MutableState

/**
 * An R8-merged holder of the app's top-level helpers (the name is R8's). Only what the sign-in
 * flow calls is here; the other members come with the screens that call them.
 */
object AutofillBridge {
    /** Leaves a step of a form flow: the error and busy flag are cleared, then the step moves on. */
    @JvmStatic
    fun <T> resetState(error: MutableState<String?>, busy: MutableState<Boolean>, stepState: MutableState<T>, nextStep: T) {
        error.value = null
        busy.value = false
        stepState.value = nextStep
    }
}
