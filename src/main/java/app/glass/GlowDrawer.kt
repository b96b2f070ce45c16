/*
 * Draws a soft glow for a rounded rectangle taken from glowSpec: a filled rect in shadowColor,
 * then GLOW_SHELLS rings growing outward with fading colour, all moved down by offsetY. Every draw
 * is clipped to clipPath inside a save on the canvas. With a null glowSpec nothing is drawn.
 */
package app.glass

import app.ui7.g3_2
import s0.b
import s0.d
import u0.d0
import r0.a
import r0.b
import r0.c
import r0.d
import u0.Y
import u0.s
import u0.x
import Z.c
import Z.d
import Z.e
import Z.f
import V.a
import V.b
import V.s
import V.g
import V.o
import Z.g
import C5.a
import C5.e
import C5.f
import c5.s

/**
 * Draws a rounded rect inside [clipPath] and fading outline rings around it.
 */
class GlowDrawer(
    @JvmField val glowSpec: C5.m_2<*, *>?,
    @JvmField val clipPath: s0.i_2,
    @JvmField val shadowColor: Long,
    @JvmField val offsetY: Float,
    @JvmField val blurPx: Float,
) : Q5.c_2<Any?, Any?> {
    /**
     * glowSpec.e supplies the rect and glowSpec.f the corner radius; both casts throw if they hold
     * other types.
     */
    override fun invoke(o: Any?): Any? {
        val clipPath = this.clipPath
        val shadowColor = this.shadowColor
        val offsetY = this.offsetY
        val blurPx = this.blurPx
        val drawScope = o as u0.d_2
        val glowSpec = this.glowSpec
        if (glowSpec != null) {
            val rect = glowSpec.e as r0.c_2
            val cornerRadius = (glowSpec.f as Number).toFloat()
            // The size read before saving is passed to g3_2.r in finally, so that call runs even
            // if a draw throws.
            val drawContext = drawScope.Y()
            val previousSize = drawContext.x()
            drawContext.canvas.save()
            try {
                drawContext.canvas.clipPath(clipPath, androidx.compose.ui.graphics.ClipOp.Intersect)
                val left = rect.a
                val bottom = rect.d
                val top = rect.b
                val shiftedTop = top + offsetY
                // Offsets and sizes are packed: x or width in the high 32 bits, y or height in the low.
                val topLeft = (left.toRawBits().toLong() shl 32) or (shiftedTop.toRawBits().toLong() and 0xffffffffL)
                val right = rect.c
                val rectLeft = rect.a
                val width = right - rectLeft
                val height = bottom - top
                u0.d_2.d0(
                    drawScope,
                    shadowColor,
                    topLeft,
                    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                    (cornerRadius.toRawBits().toLong() shl 32) or (cornerRadius.toRawBits().toLong() and 0xffffffffL),
                    null,
                    0f,
                    240,
                )
                // Ring i is inset by (0.5 + i) × blurPx. Example with blurPx 4: ring 0 grows 2 per
                // side at full fade, ring 6 grows 26 at fade 0.5 (factor 0.25), and ring 11
                // reaches fade 1/12.
                for (ring in 0 until GLOW_SHELLS) {
                    val index = ring.toFloat()
                    val inset = (0.5f + index) * blurPx
                    val fade = 1f - index / GLOW_SHELLS
                    // The value from s0.t_2.d(shadowColor) is scaled by fade squared, so the
                    // factor drops quadratically over the rings.
                    val ringColor = s0.t_2.b(s0.t_2.d(shadowColor) * fade * fade, shadowColor)
                    val ringTopLeft = ((rectLeft - inset).toRawBits().toLong() shl 32) or
                        ((top - inset + offsetY).toRawBits().toLong() and 0xffffffffL)
                    val grow = 2 * inset
                    val ringSize = ((width + grow).toRawBits().toLong() shl 32) or
                        ((height + grow).toRawBits().toLong() and 0xffffffffL)
                    // The radius grows with the inset, so each ring stays concentric with the
                    // rounded rect.
                    val ringRadius = cornerRadius + inset
                    u0.d_2.d0(
                        drawScope,
                        ringColor,
                        ringTopLeft,
                        ringSize,
                        (ringRadius.toRawBits().toLong() shl 32) or (ringRadius.toRawBits().toLong() and 0xffffffffL),
                        u0.h_2(blurPx + 1f, 0f, 0, 0, 30),
                        0f,
                        224,
                    )
                }
            } finally {
                g3_2.r(drawContext, previousSize)
            }
            return C5.D_2.a
        }
        // A null glowSpec skips the clip and all drawing.
        return C5.D_2.a
    }

    companion object {
        /**
         * Ring count; also the divisor for fade, so each ring steps fade down by 1/12.
         */
        private const val GLOW_SHELLS = 12
    }
}
