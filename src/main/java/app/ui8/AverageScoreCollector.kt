/*
 * Turns each (first visible index, scroll offset) emission into a visibility flag and a 0..1
 * progress value. While the "youth-say" item is visible, it records that item's index and resets
 * everything. Once the first visible index moves past the recorded index, it estimates the
 * scrolled distance from the average visible item size. It then measures that distance against a
 * baseline captured on the first such emission.
 */
package app.ui8

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pair(firstVisibleIndex, firstVisibleOffset) flow collector.
 * Drives a 0..1 scroll progress once the list has scrolled past the "youth-say" item.
 */
internal class AverageScoreCollector(
    private val stateHolder: LazyListState,
    private val lastIndex: Ref.IntRef,
    private val baseline: Ref.FloatRef,
    private val scale: Float,
    private val visibleState: MutableState<Boolean>,
    private val progressAnim: MutableFloatState
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        val index = value.first
        val offset = value.second
        val layout = stateHolder.layoutInfo
        val items = layout.visibleItemsInfo
        val introKey = items.find { it.key == "youth-say" }

        if (introKey != null) {
            lastIndex.element = introKey.index
            visibleState.value = false
            progressAnim.floatValue = 0f
            // -1 marks the baseline as unset, so the next pass beyond the item records a fresh
            // starting distance.
            baseline.element = -1f
            return
        }
        // A negative lastIndex means the item has not been seen, so progress stays hidden and at
        // zero.
        if (lastIndex.element >= 0 && index > lastIndex.element) {
            visibleState.value = true
            // Average visible item size; falls back to 400 when empty or not positive.
            val avg = items.map { it.size }.average().toFloat().takeIf { it > 0f } ?: 400f
            // Approximate scroll distance, e.g. index 5, avg 200, offset 30 gives 1030.
            val dist = index * avg + offset
            if (baseline.element < 0f) baseline.element = dist
            // E.g. baseline 1030, dist 1330, scale 600 gives 0.5; the value is clamped so it stays
            // within 0..1.
            progressAnim.floatValue = ((dist - baseline.element) / scale).coerceIn(0f, 1f)
        } else {
            visibleState.value = false
            progressAnim.floatValue = 0f
        }
    }
}
