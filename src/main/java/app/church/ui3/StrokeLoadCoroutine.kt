/*
 * Records one stroke on a signature pad. It waits for a press, follows that pointer until it
 * lifts, and publishes the growing point list through liveStroke as it goes. When the drag ends,
 * it hands onChange the given strokes with the finished one appended.
 */
package app.church.ui3

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.jvm.internal.Ref

internal suspend fun AwaitPointerEventScope.strokeLoadCoroutine(
    onChange: (List<List<Offset>>) -> Unit,
    strokes: List<List<Offset>>,
    liveStroke: MutableState<List<Offset>>,
) {
    val down = awaitFirstDown()
    down.consume()
    val current = Ref.ObjectRef<List<Offset>>()
    current.element = listOf(down.position)
    liveStroke.value = current.element

    // Each move builds a new list instead of mutating the old one, so every assignment gives
    // liveStroke a value that differs from the previous one.
    drag(down.id) { change -> change.consume(); current.element = current.element + change.position; liveStroke.value = current.element }

    // Append the finished stroke and clear the live one.
    onChange(strokes + listOf(current.element))
    liveStroke.value = emptyList()
}
