@file:Suppress("FunctionName", "ObjectPropertyName", "unused", "ClassName")

package geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/* Package geometry: androidx.compose.ui.geometry Offset and Size under readable made-up names. */

/** Offset (a value class over its packed Long). */
typealias PackedOffset = Offset

/** Offset.packedValue. */
val Offset.packed: Long get() = packedValue

/** offset * scale. */
fun Offset.Companion.scaled(scale: Float, offset: Offset): Offset = offset * scale

/** size * scale. */
object SizeMath {
    @JvmStatic
    fun scaled(scale: Float, size: Size): Size = size * scale
}
