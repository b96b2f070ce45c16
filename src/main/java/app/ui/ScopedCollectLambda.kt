/*
 * Collects the flow that Z.c_2.E builds from a SnapshotReadLambda through a caseIndex-0
 * FlowEmitHandler, and always calls E.p0_2.o on the handle when collection ends, fails or is
 * cancelled.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class ScopedCollectLambda(
    val handle: E.t0_2,
    val flow: Z.e0_2,
    val viewModel: a1.y_2,
    val context: P.J0_2,
    val composer: a1.k_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            Z.c_2.E(SnapshotReadLambda(1, flow)).collect(FlowEmitHandler(handle, viewModel, context, composer, 0))
        } finally {
            // The input session ends however collection stops.
            E.p0_2.o(handle)
        }
    }
}
