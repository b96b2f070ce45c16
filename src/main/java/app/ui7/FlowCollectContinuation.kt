/*
 * Builds a flow from a StateReader over the loading, loading-more, refreshing and error states,
 * then collects it with a SnapshotCollector. The collector is given the repository, the back-stack
 * callback, the list state and the remaining states.
 */
package app.ui7

import app.state.StateReader
import com.bribero.church.data.ChurchRepository

/**
 * Collects a snapshot flow built from four states and hands every emission
 * to a [SnapshotCollector].
 */
internal class FlowCollectContinuation(
    private val loading: Z.e0_2<*>,
    private val loadingMore: Z.e0_2<*>,
    private val refreshing: Z.e0_2<*>,
    private val error: Z.e0_2<*>,
    private val repository: ChurchRepository,
    private val backStack: Function0<Unit>,
    private val listState: x.u_2,
    private val dataState: Z.e0_2<*>,
    private val prayerCounts: Z.d0_2,
    private val currentUserId: Z.e0_2<*>,
) : suspend (app.dispatch3.B_2) -> Unit {

    override suspend fun invoke(scope: app.dispatch3.B_2) {
        val flow = Z.c_2.E(StateReader(loading, loadingMore, refreshing, error, 5))
        // error is passed to both the reader and the collector, so both hold the same state
        // object.
        val collector = SnapshotCollector(repository, backStack, listState, dataState, prayerCounts, error, currentUserId)
        flow.collect(collector)
    }
}
