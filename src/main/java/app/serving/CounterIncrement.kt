package app.serving

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Увеличивает счётчик [counter] на 1 при успехе [block] и взводит
 * [doneState] при неудаче.
 */
internal class CounterIncrement(
    private val block: suspend () -> Result<Unit>,
    private val counter: MutableIntState,
    private val doneState: MutableState<Boolean>,
) {
    suspend fun run() {
        val result = block()
        // Exactly one branch runs. The counter never moves on failure, and doneState is never
        // reset to false here.
        if (result.isSuccess) {
            counter.intValue = counter.intValue + 1
        }
        if (result.isFailure) {
            doneState.value = true
        }
    }
}
