package r0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size

/**
 * Obfuscated package r0 = androidx.compose.ui.geometry. R8 unboxed Offset, Size and CornerRadius
 * to their packed Long (x or width in the high 32 bits); `.a` gives that Long back and the
 * functions named like the types box it (they take a Number, so as not to clash with the types'
 * private constructors).
 */

private fun hi(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
private fun lo(packed: Long): Float = Float.fromBits(packed.toInt())
private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** androidx.compose.ui.geometry.Offset (boxed). */
typealias b_2 = Offset
fun b_2(packed: Number): Offset = packed.toLong().let { Offset(hi(it), lo(it)) }
val Offset.a: Long get() = pack(x, y)
/** Offset.plus-MK-Hz9U on packed values. */
fun Offset.Companion.h(a: Long, b: Long): Long = (b_2(a) + b_2(b)).a
/** Offset.minus-MK-Hz9U on packed values. */
fun Offset.Companion.g(a: Long, b: Long): Long = (b_2(a) - b_2(b)).a
/** Offset.times-tuRUvjQ on a packed value. */
fun Offset.Companion.i(factor: Float, offset: Long): Long = (b_2(offset) * factor).a
/** Offset.equals-impl0. */
fun Offset.Companion.c(a: Long, b: Long): Boolean = b_2(a) == b_2(b)

/** androidx.compose.ui.geometry.Rect; a left, b top, c right, d bottom. */
typealias c_2 = Rect
val Rect.a: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom

/** androidx.compose.ui.geometry.RoundRect with its four corner radii packed. */
typealias d_2 = RoundRect
fun d_2(
    left: Float, top: Float, right: Float, bottom: Float,
    topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long,
): RoundRect = RoundRect(
    left, top, right, bottom,
    CornerRadius(hi(topLeft), lo(topLeft)), CornerRadius(hi(topRight), lo(topRight)),
    CornerRadius(hi(bottomRight), lo(bottomRight)), CornerRadius(hi(bottomLeft), lo(bottomLeft)),
)

/** androidx.compose.ui.geometry.Size (boxed); a = packedValue. */
typealias f_2 = Size
fun f_2(packed: Number): Size = packed.toLong().let { Size(hi(it), lo(it)) }
val Size.a: Long get() = packedValue
/** RoundRect's corner radii as packed Longs: e top left, f top right, g bottom right, h bottom left. */
private fun pack(radius: CornerRadius): Long = pack(radius.x, radius.y)
val RoundRect.e: Long get() = pack(topLeftCornerRadius)
val RoundRect.f: Long get() = pack(topRightCornerRadius)
val RoundRect.g: Long get() = pack(bottomRightCornerRadius)
val RoundRect.h: Long get() = pack(bottomLeftCornerRadius)

/** Offset's box-impl, which Java can't name: the shrunk Java code's `new Offset(packed)`. */
fun offsetBox(packed: Long): Offset? = b_2(packed)
