/*
 * Turns the flag off for 700 milliseconds, then back on.
 */
package app.ui7

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun delayedEnableRoutine(
    flag: MutableState<Boolean>
) {
    flag.value = false
    delay(700L)
    flag.value = true
}
