package app.glass

import s0.g
import u0.W
import C5.a
/**
 * Draws the two layers, then the glass fill and its border.
 */
class GlassBackgroundDrawer(
    @JvmField val trackBrush: s0.B_2,
    @JvmField val thumbBrush: s0.B_2,
    @JvmField val shape: androidx.compose.ui.graphics.Outline,
    @JvmField val glassState: GlassColors,
    @JvmField val cornerRadius: Float,
    @JvmField val borderBrush: s0.B_2,
) : Q5.c_2<Any?, Any?> {
    /**
     * Paint order matters: each call covers the one before. The second drawGlassStroke passes
     * borderBrush and cornerRadius where the first passes null and 0.
     */
    override fun invoke(o: Any?): Any? {
        val drawScope = o as u0.d_2
        u0.d_2.W(drawScope, trackBrush, 0L, 0L, 0f, null, 0, 126)
        u0.d_2.W(drawScope, thumbBrush, 0L, 0L, 0f, null, 0, 126)
        val tint = glassState.tint
        val shape = this.shape
        val cornerRadius = this.cornerRadius
        drawScope.drawGlassStroke(shape, tint, null, cornerRadius, 0f)
        drawScope.drawGlassStroke(shape, s0.t_2(s0.t_2.g), borderBrush, cornerRadius, cornerRadius)
        return C5.D_2.a
    }
}
