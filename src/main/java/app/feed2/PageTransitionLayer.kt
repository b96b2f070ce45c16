/*
 * A function of L_2 built from six fixed values: progress, capped at 3, sets a shrinking scale and
 * an offset, and the reversed flag picks how position sets a.
 */
package app.feed2

import s0.J_2
import s0.L_2
import s0.A
import s0.B
import s0.a
import s0.l
import s0.m
import s0.z
import Z.A
import Z.l
import V.B
import V.a
import V.m
import V.z

class PageTransitionLayer(
    val progress: Float,
    val distance: Float,
    val reversed: Boolean,
    val pageWidth: Float,
    val position: Float,
    val tilt: Float,
) : (L_2) -> Unit {
    override fun invoke(graphicsLayer: L_2) {
        // Progress 2 gives shrink 0.1 and scale 0.9; from 3 on, the scale stays at 0.85.
        val shrink = minOf(progress, 3.0f) * 0.05f
        val scale = 1.0f - shrink
        graphicsLayer.l(scale)
        graphicsLayer.m(scale)
        graphicsLayer.z(J_2.i(0.5f, 0.0f))
        graphicsLayer.B(minOf(progress, 3.0f) * distance)
        if (reversed) {
            val delta = pageWidth - position
            graphicsLayer.A(-delta * tilt * 1.1f)
            graphicsLayer.a(1.0f - delta)
        } else {
            // Only positions past 3 fade: 3.5 gives 0.5, and 4 or more gives 0.
            graphicsLayer.a(if (position > 3.0f) (4.0f - position).coerceIn(0.0f, 1.0f) else 1.0f)
        }
    }
}
