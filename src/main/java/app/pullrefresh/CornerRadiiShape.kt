/*
 * Builds a rounded-rectangle outline spanning the full width for a band of fixed height, clamping
 * both radii so the corners fit.
 */
package app.pullrefresh

import s0.J_2
import s0.O_2
import ui.unit.Density
import ui.unit.LayoutDirection
import kotlin.math.min

/**
 * Band of height [size] starting at [topOffset], with [startRadius] on the top corners and [endRadius] on the bottom ones.
 */
class CornerRadiiShape(
    val topOffset: Float, val size: Float, val startRadius: Float, val endRadius: Float
) : O_2 {
    override fun createOutline(
        packedSize: androidx.compose.ui.geometry.Size, layoutDirection: LayoutDirection, density: Density
    ): androidx.compose.ui.graphics.Outline {
        val l = packedSize.packedValue
        val availableHeight = size
        // Width is the high 32 bits of the packed size; the height comes from size, not the
        // shape's bounds.
        val availableWidth = Float.fromBits((l shr 32).toInt())
        // The radius cap is half the smaller side, e.g. width 300 and size 40 cap radii at 20.
        val fraction = min(availableWidth, availableHeight) / 2f

        val startRadiusDp = startRadius.coerceIn(0f, fraction)
        // The same value in both halves makes the corner circular.
        val startCorner = (startRadiusDp.toRawBits().toLong() shl 32) or (startRadiusDp.toRawBits().toLong() and 0xffffffffL)
        val endRadiusDp = endRadius.coerceIn(0f, fraction)
        val endCorner = (endRadiusDp.toRawBits().toLong() shl 32) or (endRadiusDp.toRawBits().toLong() and 0xffffffffL)

            return s0.F_2(
                r0.d_2(
                    0.0f, topOffset, Float.fromBits((l shr 32).toInt()), topOffset + size,
                    startCorner, startCorner, endCorner, endCorner
                )
            )

    }
}
