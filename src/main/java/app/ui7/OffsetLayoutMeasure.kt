/*
 * Measures one child and reports a layout with the child's width and a height reduced by the
 * converted top and bottom insets, floored at zero. The converted top amount is carried in the
 * PlaceSpec.
 */
package app.ui7

import app.layout.PlaceSpec
import Z.d
import V.a
import V.e
import V.f
import V.i
import Z.e
import Z.f
import h1.a
import I0.i0
import h1.i

class OffsetLayoutMeasure(
    @JvmField val topInset: Float,
    @JvmField val bottomInset: Float,
) : Function3<I0.U_2, I0.Q, h1.a_2, Any> {
    override fun invoke(p1: I0.U_2, p2: I0.Q, p3: h1.a_2): Any {
        val measurable = p2
        val measure = measurable.d(p3.a)
        val heightOffset = p1.i(topInset)
        val offset = measure.e
        val totalHeight = measure.f - heightOffset - p1.i(bottomInset)
        // For example, a child height of 100 with converted insets of 30 and 80 gives 100 - 30 -
        // 80 = -10, which becomes 0.
        val height = if (totalHeight < 0) 0 else totalHeight
        val placement = PlaceSpec(heightOffset, 3, measure)
        return p1.i0(offset, height, emptyMap(), placement)
    }
}
