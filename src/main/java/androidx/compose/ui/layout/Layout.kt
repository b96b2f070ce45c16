@file:JvmName("LayoutShrunkNames")

package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

// ui.layout's top-level holder as R8 renamed and merged it in the shrunk app (names-notes M4).

/** LayoutModifierKt + OnGloballyPositionedModifierKt, merged. */
@Suppress("UNCHECKED_CAST")
object a_2 {
    /** `layout(measure)`. */
    @JvmStatic
    fun b(modifier: Modifier, measure: Function3<*, *, *, *>): Modifier =
        modifier.layout(measure as MeasureScope.(Measurable, Constraints) -> MeasureResult)

    /** `onGloballyPositioned(onGloballyPositioned)`. */
    @JvmStatic
    fun d(modifier: Modifier, onGloballyPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned(onGloballyPositioned as (LayoutCoordinates) -> Unit)
}
