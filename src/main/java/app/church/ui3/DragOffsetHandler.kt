/*
 * Copies a number into a shared float state from a two-argument callback. For axis 0, 1 or 2 the
 * first argument is a Float that becomes the new offset and the second is ignored; any other axis
 * treats the arguments as a pointer change and a drag delta.
 */
package app.church.ui3

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputChange

internal class DragOffsetHandler(private val offsetState: MutableFloatState, private val axis: Int) : kotlin.jvm.functions.Function2<kotlin.Any, kotlin.Any, kotlin.Unit> {
    override fun invoke(p0: kotlin.Any, p1: kotlin.Any) {
        when (axis) {
            0 -> {
                val v = p0 as Float
                offsetState.floatValue = v
            }
            1 -> {
                val v = p0 as Float
                offsetState.floatValue = v
            }
            2 -> {
                val v = p0 as Float
                offsetState.floatValue = v
            }
            else -> {
                val change = p0 as PointerInputChange
                val dragAmount = p1 as Float
                change.consume()
                // Adds the delta and clamps at zero, so dragging can never push the offset
                // negative: offset 10 with delta -25 gives 0, and with delta 15 gives 25.
                offsetState.floatValue = maxOf(0f, offsetState.floatValue + dragAmount)
            }
        }
    }
}
