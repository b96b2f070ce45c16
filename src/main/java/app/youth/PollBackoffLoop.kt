/*
 * Runs an endless loop over BackoffState. After an optional first wait, each cycle calls
 * connectivity, advances the shared cycle counter and sleeps for a delay chosen by the failure
 * count.
 */
package app.youth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

// Polls while active; every 10th cycle probes connectivity, and failures back off up to the last delay step.
suspend fun PollBackoffLoop(first: Ref.BooleanRef, attempts: CoroutineScope, element: Ref.IntRef, state: BackoffState, active: Boolean) {
    if (!active) return
    if (first.element) {
        first.element = false
        delay(BackoffState.RETRY_DELAYS[0])
    }
    var failures = 0
    while (true) {
        val pollCycle = element.element
        var ok = true
        // Any exception counts as a failed cycle. The flag is true when the counter is a multiple
        // of 10, as in cycles 0, 10 and 20.
        try { ok = state.connectivity(pollCycle % 10 == 0) } catch (e: Throwable) { ok = false }
        element.element = pollCycle + 1
        val wasCancelled = state.isCancelled
        // The cancellation flag is consumed here. It resets the failure count without counting as
        // a failure.
        if (wasCancelled) {
            state.isCancelled = false
            failures = 0
        } else if (ok) {
            failures = 0
        } else {
            // The count is capped at 5, so RETRY_DELAYS needs at least six entries.
            failures = minOf(failures + 1, 5)
        }
        delay(BackoffState.RETRY_DELAYS[failures])
    }
}
