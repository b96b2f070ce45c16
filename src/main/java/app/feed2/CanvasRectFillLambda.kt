/*
 * Builds a rect path from the four edges passed through bd.K and draws inside it, then puts back
 * the scope state it read before drawing.
 */
package app.feed2

import app.ui7.ComposeHelpers
import s0.b
import u0.u
import u0.K
import u0.Y
import u0.s
import u0.x
import Z.f
import V.s
import V.g
import V.o
import Z.g
import c5.s

/** Canvas draw lambda. Captures the left/top/right/bottom edges of a rect
 *  in dp; the body clips the drawing area with that rect's path and fills
 *  it with black at 62% alpha. */
class CanvasRectFillLambda(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
) : Function1<u0.d_2, Unit> {
    override fun invoke(bd: u0.d_2) {
        val path = s0.k_2.a()
        val leftPx = bd.K(left)
        val topPx = bd.K(top)
        // Offsets are packed as (x bits << 32) | y bits.
        val topLeft = (topPx.toRawBits().toLong() and 0xffffffffL) or (leftPx.toRawBits().toLong() shl 32)
        val rightPx = bd.K(right)
        val bottomPx = bd.K(bottom)
        s0.i_2.b(
            path,
            U1.b_2.J(topLeft, (bottomPx.toRawBits().toLong() and 0xffffffffL) or (rightPx.toRawBits().toLong() shl 32))
        )
        val scope = bd.Y()
        val prev = scope.x()
        val w = scope.canvas
        w.save()
        // The finally block hands prev back to the scope through ComposeHelpers.resetAndSet, even
        // when the clip or the fill throws.
        try {
            scope.canvas.clipPath(path, androidx.compose.ui.graphics.ClipOp.Difference)
            u0.d_2.u(bd, s0.t_2.b(0.62f, s0.t_2.b), 0L, 0L, 0.0f, 0, 126)
        } finally {
            ComposeHelpers.resetAndSet(scope, prev)
        }
    }
}
