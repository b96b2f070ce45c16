package u0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Obfuscated package u0 = androidx.compose.ui.graphics.drawscope. The static `$default` helpers
 * of DrawScope keep R8's form: colors, offsets, sizes and radii as packed Longs, then the
 * arguments R8 did not fold away, then the mask of arguments left to their defaults.
 */

private fun col(packed: Long): Color = Color(packed.toULong())
private fun hi(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
private fun lo(packed: Long): Float = Float.fromBits(packed.toInt())
private fun off(packed: Long): Offset = Offset(hi(packed), lo(packed))
private fun siz(packed: Long): Size = Size(hi(packed), lo(packed))
private fun DrawScope.restOf(topLeft: Offset): Size = Size(size.width - topLeft.x, size.height - topLeft.y)
private fun set(mask: Int, bit: Int): Boolean = mask and bit != 0

/** androidx.compose.ui.graphics.drawscope.DrawScope. */
typealias d_2 = DrawScope

/** DrawScope.size as its packed value. */
fun DrawScope.e(): Long = size.packedValue
/** DrawScope.drawContext. */
fun DrawScope.Y(): DrawContext = drawContext

/** Density.toPx(dp), the Dp passed as its Float value. */
fun DrawScope.K(dp: Float): Float = androidx.compose.ui.unit.Dp(dp).toPx()
/** DrawContext.size as its packed value, and its canvas. */
fun DrawContext.x(): Long = size.packedValue
fun DrawContext.s(): androidx.compose.ui.graphics.Canvas = canvas

/** drawRect-n-J9OG0$default(scope, color, topLeft, size, alpha, blendMode, mask). */
fun DrawScope.Companion.u(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, blendMode: Int, mask: Int) {
    val tl = if (set(mask, 2)) Offset.Zero else off(topLeft)
    scope.drawRect(
        col(color), tl, if (set(mask, 4)) scope.restOf(tl) else siz(size),
        if (set(mask, 8)) 1f else alpha
    )
}

/** drawRect-AsUm42w$default(scope, brush, topLeft, size, alpha, style, blendMode, mask). */
fun DrawScope.Companion.W(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int) {
    val tl = if (set(mask, 2)) Offset.Zero else off(topLeft)
    scope.drawRect(
        brush, tl, if (set(mask, 4)) scope.restOf(tl) else siz(size),
        if (set(mask, 8)) 1f else alpha, if (set(mask, 16) || style == null) Fill else style
    )
}

/** drawCircle-VaOC9Bg$default(scope, color, radius, center, style, blendMode, mask). */
fun DrawScope.Companion.s0(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, blendMode: Int, mask: Int) {
    scope.drawCircle(
        col(color), if (set(mask, 2)) scope.size.minDimension / 2f else radius,
        if (set(mask, 4)) scope.center else off(center),
        style = if (set(mask, 16) || style == null) Fill else style
    )
}

/** drawPath-LG529CI$default(scope, path, color, alpha, style, mask). */
fun DrawScope.Companion.L(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, mask: Int) {
    scope.drawPath(
        path, col(color), if (set(mask, 4)) 1f else alpha,
        if (set(mask, 8) || style == null) Fill else style
    )
}

/** drawRoundRect-u-Aw5IA$default(scope, color, topLeft, size, cornerRadius, style, alpha, mask). */
fun DrawScope.Companion.d0(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, alpha: Float, mask: Int) {
    val tl = if (set(mask, 2)) Offset.Zero else off(topLeft)
    scope.drawRoundRect(
        col(color), tl, if (set(mask, 4)) scope.restOf(tl) else siz(size),
        if (set(mask, 8)) CornerRadius.Zero else CornerRadius(hi(cornerRadius), lo(cornerRadius)),
        if (set(mask, 16) || style == null) Fill else style,
        if (set(mask, 32)) 1f else alpha
    )
}

/**
 * drawImage-AZ2fEMs$default(scope, image, srcOffset, srcSize, dstOffset, dstSize, alpha,
 * style, blendMode, mask); IntOffset and IntSize are packed as two ints.
 */
fun DrawScope.Companion.v(
    scope: DrawScope, image: ImageBitmap, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long,
    alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int
) {
    val so = if (set(mask, 2)) IntOffset.Zero else IntOffset((srcOffset ushr 32).toInt(), srcOffset.toInt())
    val ss = if (set(mask, 4)) IntSize(image.width, image.height) else IntSize((srcSize ushr 32).toInt(), srcSize.toInt())
    val dO = if (set(mask, 8)) IntOffset.Zero else IntOffset((dstOffset ushr 32).toInt(), dstOffset.toInt())
    val ds = if (set(mask, 16)) ss else IntSize((dstSize ushr 32).toInt(), dstSize.toInt())
    scope.drawImage(
        image, so, ss, dO, ds, if (set(mask, 32)) 1f else alpha,
        if (set(mask, 64) || style == null) Fill else style
    )
}

/** androidx.compose.ui.graphics.drawscope.Fill (a = INSTANCE). */
object g_2 {
    val a: Fill get() = Fill
}

/**
 * androidx.compose.ui.graphics.drawscope.Stroke; the constructor`$default` without the path
 * effect: (width, miter, cap, join, mask).
 */
typealias h_2 = Stroke
fun h_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke = Stroke(
    width = if (set(mask, 1)) 0f else width,
    miter = if (set(mask, 2)) Stroke.DefaultMiter else miter,
    cap = if (set(mask, 4)) Stroke.DefaultCap else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
    join = if (set(mask, 8)) Stroke.DefaultJoin else when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
)
