/*
 * Suspend block that clears a badge value after a short pause.
 */
package app.feed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ClearBadgeCoroutine(
    private val badgeState: MutableState<Int?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A null badge returns at once; otherwise it waits 1.6 s, then sets it to null.
        if (badgeState.value != null) {
            delay(1_600)
            badgeState.value = null
        }
    }
}
