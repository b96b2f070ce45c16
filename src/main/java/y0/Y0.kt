package y0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** Obfuscated compose-ui names of package y0 (androidx.compose.ui.graphics.vector). */

typealias f_2 = ImageVector
typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector

/**
 * ImageVector.Builder as the inlined icon builders use it: the constructor with its default mask
 * (bit 5 tint colour, bit 6 tint blend mode), and `a` = `addPath$default` with the parameters R8
 * kept (stroke null and stroke cap Butt were dropped; the mask's bits 11-13 leave the trims at their
 * defaults, as every call does).
 */
object e_2 {
    @JvmStatic
    operator fun invoke(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
    ): ImageVector.Builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror,
    )

    @JvmStatic
    fun a(
        builder: ImageVector.Builder, pathData: List<PathNode>, fillType: Int, name: String, fill: Brush?,
        fillAlpha: Float, strokeAlpha: Float, strokeLineWidth: Float, strokeLineJoin: Int, strokeLineMiter: Float,
        mask: Int,
    ): ImageVector.Builder = builder.addPath(
        pathData, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, name, fill, fillAlpha,
        null, strokeAlpha, strokeLineWidth, StrokeCap.Butt,
        when (strokeLineJoin) { 0 -> StrokeJoin.Miter; 1 -> StrokeJoin.Round; else -> StrokeJoin.Bevel },
        strokeLineMiter,
    )
}

/** VectorKt: `a` = DefaultFillType (NonZero, 0), read for its class initialiser. */
object G_2 {
    @JvmField val a: Int = 0
}

/** PathNode's commands. */
typealias n_2 = PathNode.MoveTo
typealias t_2 = PathNode.RelativeHorizontalTo
typealias z_2 = PathNode.RelativeVerticalTo
object j_2 {
    val c: PathNode.Close = PathNode.Close
}

/** ImageVector.Builder.build(). */
fun ImageVector.Builder.b(): ImageVector = build()
