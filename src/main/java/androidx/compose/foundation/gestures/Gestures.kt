@file:JvmName("GesturesShrunkNames")

package androidx.compose.foundation.gestures

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

// foundation.gestures' top-level holders as R8 renamed them in the shrunk app (names-notes M4).

/** ScrollableKt. */
object a_2 {
    /**
     * `scrollable(state, orientation, enabled, reverseDirection, flingBehavior = null,
     * interactionSource)` on Modifier, as recovered without receiver and fling behaviour
     * (foundation's textFieldScrollable).
     */
    @JvmStatic
    fun b(
        state: ScrollableState, orientation: Orientation, enabled: Boolean, reverseDirection: Boolean,
        interactionSource: MutableInteractionSource?,
    ): Modifier = Modifier.scrollable(state, orientation, enabled, reverseDirection, null, interactionSource)
}

/** TransformableKt. */
object b_2 {
    /** `transformable(state, canPan)`. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(modifier: Modifier, state: TransformableState, canPan: Function1<*, *>): Modifier =
        modifier.transformable(state, canPan as (Offset) -> Boolean)
}
