@file:Suppress("FunctionName", "ObjectPropertyName", "unused", "ClassName")

package mathutil

import kotlin.math.roundToInt

/* Package mathutil: Float.compare and kotlin.math.roundToInt under a readable made-up name. */
object MathUtil {
    @JvmStatic
    fun compare(a: Float, b: Float): Int = a.compareTo(b)

    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
