package app.youth

object SuspendChain {
    // Runs before, then action; calls onSuccess or onFailure by the outcome and returns the action's result.
    suspend fun chain(action: suspend () -> Result<*>, before: suspend () -> Unit, onFailure: () -> Unit, onSuccess: suspend () -> Unit): Result<*> {
        // before always runs. If action throws instead of returning a failure, neither callback is
        // called.
        before(); val result = action()
        if (result.isSuccess) onSuccess() else onFailure()
        return result
    }
}
