@file:JvmName("ShapeShrunkNames")

package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

/**
 * RoundedCornerShapeKt under its file-class name, as the recovered code calls it:
 * RoundedCornerShape(size) with the Dp passed as its Float value, and CircleShape.
 */
object RoundedCornerShapeCalls {
    @JvmStatic
    fun RoundedCornerShape(size: Float): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(Dp(size))

    @JvmField
    val CircleShape: RoundedCornerShape = androidx.compose.foundation.shape.CircleShape
}

typealias RoundedCornerShapeKt = RoundedCornerShapeCalls
