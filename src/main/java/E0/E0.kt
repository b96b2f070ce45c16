package E0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

/** Obfuscated compose-ui names of package E0 (androidx.compose.ui.input.pointer). */

/** androidx.compose.ui.input.pointer.PointerInputScope. */
typealias z_2 = androidx.compose.ui.input.pointer.PointerInputScope

/** androidx.compose.ui.input.pointer.PointerInputChange. */
typealias v_2 = androidx.compose.ui.input.pointer.PointerInputChange

/** androidx.compose.ui.input.pointer.AwaitPointerEventScope. */
typealias L_2 = androidx.compose.ui.input.pointer.AwaitPointerEventScope

/** Readable duplicate of L_2. */
typealias AwaitPointerEventScope = androidx.compose.ui.input.pointer.AwaitPointerEventScope

/** AwaitPointerEventScope.awaitPointerEvent(pass). */
suspend fun androidx.compose.ui.input.pointer.AwaitPointerEventScope.c(
    pass: androidx.compose.ui.input.pointer.PointerEventPass,
): PointerEvent = awaitPointerEvent(pass)

/** androidx.compose.ui.input.pointer.PointerEventPass. */
typealias o_2 = androidx.compose.ui.input.pointer.PointerEventPass

/** Readable duplicate of o_2. */
typealias PointerEventPass = androidx.compose.ui.input.pointer.PointerEventPass

/** SuspendingPointerInputFilterKt: b(modifier, key1, block) = Modifier.pointerInput(key1, block). */
object H_2 {
    @JvmStatic fun b(modifier: Modifier, key1: Any?, block: PointerInputEventHandler): Modifier =
        modifier.pointerInput(key1, block)
}

/** PointerEvent.changes (R8 field names follow the declaration order). */
val PointerEvent.a: List<androidx.compose.ui.input.pointer.PointerInputChange> get() = changes

/** PointerInputChange.position. */
val androidx.compose.ui.input.pointer.PointerInputChange.c: androidx.compose.ui.geometry.Offset get() = position

/** PointerInputChange.pressed. */
val androidx.compose.ui.input.pointer.PointerInputChange.d: Boolean get() = pressed

/** PointerInputChange.consume(). */
fun androidx.compose.ui.input.pointer.PointerInputChange.a() = consume()

/** The pointer-input node's size as R8's N_2.C holds it (width in the high 32 bits, height low), for Java. */
fun boundsSize(scope: androidx.compose.ui.input.pointer.PointerInputScope): Long =
    scope.size.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }
