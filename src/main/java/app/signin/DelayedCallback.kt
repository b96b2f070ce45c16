/*
 * Waits 1.5 seconds, then invokes whichever lambda the state holds at that moment.
 */
package app.signin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedCallback(
    private val callback: MutableState<() -> Unit>,
) {
    suspend fun run() {
        delay(1500)
        callback.value()
    }
}
