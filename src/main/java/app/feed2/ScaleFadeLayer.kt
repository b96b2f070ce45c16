/*
 * A function of L_2 built from five fixed values, setting a scale that never drops below 0.4 and
 * an a value that rises as position moves past progress.
 */
package app.feed2

import s0.J_2
import s0.L_2
import s0.A
import s0.B
import s0.a
import s0.k
import s0.l
import s0.m
import s0.z
import Z.A
import Z.k
import Z.l
import V.B
import V.a
import V.m
import V.z

class ScaleFadeLayer(
    val progress: Float,
    val distance: Float,
    val tilt: Float,
    val pageWidth: Float,
    val position: Float,
) : (L_2) -> Unit {
    override fun invoke(graphicsLayer: L_2) {
        // Progress 2 gives 0.7, and progress 4 or more gives 0.4.
        val scale = maxOf(0.4f, 1.0f - 0.15f * progress)
        graphicsLayer.l(scale)
        graphicsLayer.m(scale)
        graphicsLayer.z(J_2.i(0.5f, 1.0f))
        graphicsLayer.k(6.0f * distance)
        graphicsLayer.A(distance * tilt)
        graphicsLayer.B(minOf(progress, 3.0f) * pageWidth)
        // Position 2.25 with progress 2 gives 0.5.
        graphicsLayer.a(((position - progress) / 0.5f).coerceIn(0.0f, 1.0f))
    }
}
