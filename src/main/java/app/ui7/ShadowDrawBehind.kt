/*
 * Draws one shadowColor rectangle that reaches beyond the two floats packed in scope.e(). Its left
 * edge sits at minus scope.K(offsetY) and its top at minus half of scope.K(blurRadius) plus 1, and
 * each size grows by twice those amounts.
 */
package app.ui7

import u0.u
import u0.e
import u0.K
import Z.e
class ShadowDrawBehind(
    @JvmField val offsetY: Float,
    @JvmField val blurRadius: Float,
    @JvmField val shadowColor: Long,
) : Function1<u0.d_2, Unit> {
    override fun invoke(scope: u0.d_2): Unit {
        val shadowPaint = scope.K(offsetY)
        val blurPaint = scope.K(blurRadius)
        val two = 2f
        // For example, K results of 4 and 10 give halfHeight 6 and topLeft (-4, -6), and the size
        // adds 8 and 12 to the two packed values.
        val halfHeight = blurPaint / two + 1.0f
        // Offset and size are packed as two float bit patterns in one long
        val topLeft = ((-shadowPaint).toRawBits().toLong() shl 32) or
            ((-halfHeight).toRawBits().toLong() and 0xffffffffL)
        val width = shadowPaint * two + Float.fromBits((scope.e() shr 32).toInt())
        val height = two * halfHeight + Float.fromBits((scope.e() and 0xffffffffL).toInt())
        val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        u0.d_2.u(scope, shadowColor, topLeft, size, 0.0f, 0, 120)
        return Unit
    }
}
