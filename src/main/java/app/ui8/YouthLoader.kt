package app.ui8

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Collects scroll snapshots of the youth list, starting with no known item
 * index (-1) and no known offset (-1f), and hands them to [AverageScoreCollector].
 */
suspend fun CoroutineScope.YouthLoader(
    density: Density,
    listState: LazyListState,
    state: MutableState<Boolean>,
    appState: MutableFloatState
) {
    val lastKey = Ref.IntRef()
    lastKey.element = -1
    val lastAverage = Ref.FloatRef()
    lastAverage.element = -1f
    val threshold = with(density) { 200.dp.toPx() }

    snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
        .collect(AverageScoreCollector(listState, lastKey, lastAverage, threshold, state, appState))
}
