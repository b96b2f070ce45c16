package app.ui7

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Clears [flag], waits 700 ms, then sets it again. */
suspend fun delayedFlagUpdate(flag: MutableState<Boolean>) {
    // Reset first so a flag already true still changes visibly.
    flag.value = false
    delay(700)
    flag.value = true
}
