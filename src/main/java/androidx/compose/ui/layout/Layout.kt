@file:JvmName("LayoutShrunkNames")

package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

// ui.layout's top-level holder as R8 renamed and merged it in the shrunk app (names-notes M4).

/** LayoutModifierKt + OnGloballyPositionedModifierKt, merged. */
object a_2 {
    /** `layout(measure)`. */
    @JvmStatic
    fun b(modifier: Modifier, measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): Modifier = modifier.layout(measure)

    /** `onGloballyPositioned(onGloballyPositioned)`. */
    @JvmStatic
    fun d(modifier: Modifier, onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier = modifier.onGloballyPositioned(onGloballyPositioned)
}
