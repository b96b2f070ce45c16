@file:Suppress("FunctionName", "ObjectPropertyName", "unused", "ClassName")

package numbers

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/* Package numbers: kotlin.ranges coerce functions and the ui.geometry Rect(offset, size) under a readable made-up name. */
object Numbers {
    /** Int.coerceIn(min, max). */
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** Float.coerceAtLeast(min). */
    @JvmStatic
    fun atLeast(value: Float, min: Float): Float = value.coerceAtLeast(min)

    /** Rect(offset, size). */
    @JvmStatic
    fun rectOf(offset: Offset, size: Size): Rect = Rect(offset, size)
}
