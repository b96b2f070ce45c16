/*
 * Acts as a single callback whose behaviour is picked by kind, so each kind needs its own matching
 * argument and field types. Kind 0 applies raw drag deltas to a float state clamped to 0..size.
 * The other kinds step through an animation frame by frame, using the FloatRef held in state to
 * track how much has already been applied.
 */
package app.church.ui3

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.theme.ApprovalListener
import app.theme.DragEvent
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.math.abs

class DragGestureHandler(
    private val size: Float,
    private val state: Any,
    private val target: Any,
    private val callback: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val delta = arg as Float
                target as MutableFloatState
                // For example, with size 100, value 30 and delta -80 the result would be 110,
                // which is clamped to 100.
                target.floatValue = (target.floatValue - delta).coerceIn(0f, size)
                val opened = target.floatValue > size / 2f
                // Only crossing the midpoint (above size/2 counts as opened) updates the flag and
                // fires DragThreshold. Repeated drags on the same side raise no event.
                if (opened != (callback as MutableState<Boolean>).value) {
                    callback.value = opened
                    (state as ApprovalListener).perform(DragEvent.DragThreshold)
                }
            }
            1 -> {
                val anim = arg as AnimationScope<Float, *>
                val velocity = anim.value
                if (abs(velocity) >= abs(size)) {
                    val remaining = s.m_2.d(anim.value, size)
                    s.m_2.c(anim, target as ScrollScope, callback as s.f_2, remaining - (state as FloatRef).element)
                    anim.cancelAnimation()
                    state.element = remaining
                } else {
                    s.m_2.c(anim, target as ScrollScope, callback as s.f_2, anim.value - (state as FloatRef).element)
                    state.element = anim.value
                }
            }
            else -> {
                val anim = arg as AnimationScope<Float, *>
                val clamped = s.m_2.d(anim.value, size)
                val remaining = clamped - (state as FloatRef).element
                val consumed = try {
                    (target as ScrollScope).scrollBy(remaining)
                } catch (stopped: CancellationException) {
                    // If the scroll is cancelled, the consumed amount counts as 0 and the
                    // animation stops.
                    anim.cancelAnimation()
                    0f
                }
                (callback as (Float) -> Unit)(consumed)
                // Stops the animation when the scroll fell short of the request by more than half
                // a pixel, or when clamping changed the animated value.
                if (abs(remaining - consumed) > 0.5f || clamped != anim.value) {
                    anim.cancelAnimation()
                }
                // Only the consumed amount is added, so the next frame measures its remaining
                // distance from where scrolling actually got to.
                state.element += consumed
            }
        }
    }
}
