/*
 * Gives shrunk names to compose-foundation gesture types and adapts untyped calls to their typed
 * APIs. The factories and M_2 cast raw function objects to the lambda shapes the library expects.
 * F1_2 and E1_2 take a caller-held Continuation and start a suspend lambda on it, so code that has
 * only a raw continuation can run a suspending gesture or scroll call.
 */
package r

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/** Obfuscated package r = androidx.compose.foundation.gestures. */

/** androidx.compose.foundation.gestures.Orientation. */
typealias w0_2 = Orientation

/** androidx.compose.foundation.gestures.FlingBehavior. */
typealias d0_2 = FlingBehavior

/** androidx.compose.foundation.gestures.DraggableState; `r.q_2(onDelta)` = DefaultDraggableState. */
typealias W0_2 = DraggableState
/**
 * The cast is unchecked. onDelta must accept one Float drag delta in pixels, or the mismatch shows
 * up only when a drag delivers its first delta.
 */
@Suppress("UNCHECKED_CAST")
fun q_2(onDelta: Function1<*, *>): DraggableState = DraggableState(onDelta as (Float) -> Unit)

/** TransformableState; `r.u_2(onTransformation)` = DefaultTransformableState. */
typealias u_2 = TransformableState
/**
 * The lambda is called with the zoom change, the pan Offset and the rotation change, in that
 * order, for each transform gesture event.
 */
@Suppress("UNCHECKED_CAST")
fun u_2(onTransformation: Function3<*, *, *, *>): TransformableState =
    TransformableState(onTransformation as (Float, Offset, Float) -> Unit)

/**
 * androidx.compose.foundation.gestures.ScrollScope (Y0_2, and F0_2 the implementation
 * animateScrollBy runs in); a = scrollBy.
 */
typealias Y0_2 = ScrollScope
/**
 * Both names alias the same type, so a value typed by either one passes where the other is
 * expected.
 */
typealias F0_2 = ScrollScope
/**
 * scrollBy works only inside a scroll block such as animateScrollBy's. It returns the pixels
 * actually consumed, which can be less than requested at a bound.
 */
fun ScrollScope.a(pixels: Float): Float = scrollBy(pixels)

/** ScrollExtensionsKt / TransformGestureDetectorKt statics, as the recovered state machines call them. */
object F1_2 {
    /** animateScrollBy(state, value, spec, continuation). */
    @Suppress("UNCHECKED_CAST")
    fun c(state: ScrollableState, value: Float, animationSpec: AnimationSpec<Float>, continuation: Continuation<*>): Any? {
        // A suspend lambda with no parameters is compiled as a Function1 over its Continuation.
        // Invoking it starts the body and returns either the Float result or COROUTINE_SUSPENDED,
        // in which case the given continuation is resumed later.
        val call: suspend () -> Float = { state.animateScrollBy(value, animationSpec) }
        return (call as Function1<Continuation<*>, Any?>).invoke(continuation)
    }
}

/** DragGestureDetectorKt.detectDragGestures(onDragStart, onDragEnd, onDrag). */
object M_2 {
    /**
     * onDragEnd is wrapped so any return value is dropped. onDragStart and onDrag are cast
     * unchecked and must take the shapes shown.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun f(scope: PointerInputScope, onDragStart: Function1<*, *>, onDragEnd: Function0<*>, onDrag: Any?) =
        scope.detectDragGestures(
            onDragStart = onDragStart as (Offset) -> Unit,
            onDragEnd = { onDragEnd.invoke() },
            onDrag = onDrag as (PointerInputChange, Offset) -> Unit,
        )
}

/** TapGestureDetectorKt.detectTapGestures$default(scope, onDoubleTap, onLongPress, onTap, continuation, mask): bits 1 and 2 of [mask] leave onDoubleTap and onLongPress out. */
object E1_2 {
    /**
     * For example, mask 2 keeps onDoubleTap but drops onLongPress, and mask 3 drops both. onTap is
     * never masked.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(scope: PointerInputScope, onDoubleTap: Function1<*, *>?, onLongPress: Function1<*, *>?, onTap: Function1<*, *>?, continuation: Continuation<*>, mask: Int): Any? {
        val call: suspend () -> Unit = {
            scope.detectTapGestures(
                onDoubleTap = if (mask and 1 != 0) null else onDoubleTap as ((Offset) -> Unit)?,
                onLongPress = if (mask and 2 != 0) null else onLongPress as ((Offset) -> Unit)?,
                onTap = onTap as ((Offset) -> Unit)?,
            )
        }
        // Returns Unit once the detector finishes, or the suspension marker while it waits for
        // pointer input.
        return (call as Function1<Continuation<*>, Any?>).invoke(continuation)
    }
}
