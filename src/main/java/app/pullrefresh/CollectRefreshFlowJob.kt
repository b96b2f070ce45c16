/*
 * Collects the given flow into a RefreshFlowCollector bound to the shared animator, then calls
 * onRefresh once collection completes normally. On cancellation it launches a state restore in the
 * outer scope.
 */
package app.pullrefresh

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function0

internal class CollectRefreshFlowJob(
    private val onRefresh: Function0<Unit>,
    private val scope: CoroutineScope,
    private val state: MagnifierAnimator,
) {
    public suspend fun invoke(flow: Flow<*>) {
        try {
            flow.collect(RefreshFlowCollector(state))

            onRefresh()
        } catch (e: CancellationException) {
            // On cancellation, restore the state from the outer scope.
            scope.launch {
                DispatchRefreshJob(state).dispatchRefresh()
            }

            // Rethrowing keeps the cancellation propagating to the caller, so onRefresh is not
            // called.
            throw e
        }
    }
}
