package s0

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb

/**
 * Obfuscated package s0 = androidx.compose.ui.graphics. R8 unboxed the value classes (Color,
 * TransformOrigin, Offset, Size) to their packed Long, and the recovered code passes those Longs
 * around; the adapters here take and give the packed Long and box it for the real API.
 */

private fun col(packed: Long): Color = Color(packed.toULong())
private fun offsetOf(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
private fun packOf(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** androidx.compose.ui.graphics.Color (boxed; `s0.t_2(packed)` is box-impl, `.a` the value). */
typealias t_2 = Color
fun t_2(packed: Long): Color = col(packed)
val Color.a: Long get() = value.toLong()

// Color.Companion fields kept by R8 (value is field a): b Black, c White, f Transparent,
// g Unspecified.
val Color.Companion.b: Long get() = Color.Black.value.toLong()
val Color.Companion.c: Long get() = Color.White.value.toLong()
val Color.Companion.f: Long get() = Color.Transparent.value.toLong()
val Color.Companion.g: Long get() = Color.Unspecified.value.toLong()
/** Color.copy-wmQWz5c$default(color, alpha): the same color with another alpha. */
fun Color.Companion.b(alpha: Float, color: Long): Long = col(color).copy(alpha = alpha).value.toLong()
fun Color.Companion.b(alpha: Float, color: Color): Long = color.copy(alpha = alpha).value.toLong()
/** Color.getAlpha-impl. */
fun Color.Companion.d(color: Long): Float = col(color).alpha
fun Color.Companion.d(color: Color): Float = color.alpha
/** Color.box-impl (its toString is Color.toString-impl). */
fun Color.Companion.i(packed: Long): Color = col(packed)

/** androidx.compose.ui.graphics.SolidColor. */
typealias Q = SolidColor
fun Q(color: Long): SolidColor = SolidColor(col(color))

/** androidx.compose.ui.graphics.TransformOrigin (boxed; `.a` is the packed value). */
typealias S = TransformOrigin
val TransformOrigin.a: Long get() = packOf(pivotFractionX, pivotFractionY)

/** androidx.compose.ui.graphics.Brush. */
typealias p_2 = Brush
typealias B_2 = Brush
/** Brush.applyTo-Pq9zytI(size, paint, alpha). */
fun Brush.a(alpha: Float, size: Long, paint: Paint) = applyTo(Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())), paint, alpha)

/** androidx.compose.ui.graphics.ShaderBrush. */
typealias M_2 = ShaderBrush

/** androidx.compose.ui.graphics.Shape. */
typealias O_2 = Shape

/** androidx.compose.ui.graphics.Outline.Rounded. */
typealias F_2 = Outline.Rounded

/** androidx.compose.ui.graphics.Shadow; a color, b offset, c blurRadius; d = Shadow.None. */
typealias N_2 = Shadow
val Shadow.a: Long get() = color.value.toLong()
val Shadow.b: Long get() = packOf(offset.x, offset.y)
val Shadow.c: Float get() = blurRadius
val Shadow.Companion.d: Shadow get() = Shadow.None

/** androidx.compose.ui.graphics.GraphicsLayerScope (setters of ReusableGraphicsLayerScope). */
typealias L_2 = GraphicsLayerScope
fun GraphicsLayerScope.a(alpha: Float) { this.alpha = alpha }
fun GraphicsLayerScope.l(scale: Float) { scaleX = scale }
fun GraphicsLayerScope.m(scale: Float) { scaleY = scale }
fun GraphicsLayerScope.A(translation: Float) { translationX = translation }
fun GraphicsLayerScope.B(translation: Float) { translationY = translation }
fun GraphicsLayerScope.k(elevation: Float) { shadowElevation = elevation }
fun GraphicsLayerScope.t(shape: Shape) { this.shape = shape }
fun GraphicsLayerScope.d(clip: Boolean) { this.clip = clip }
fun GraphicsLayerScope.z(origin: Long) {
    transformOrigin = TransformOrigin(Float.fromBits((origin ushr 32).toInt()), Float.fromBits(origin.toInt()))
}
/** GraphicsLayerScope.size as its packed value. */
val GraphicsLayerScope.v: Long get() = size.packedValue

/** `s0.f_2(bitmap)` = AndroidImageBitmap(bitmap), i.e. Bitmap.asImageBitmap(). */
fun f_2(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()

/** androidx.compose.ui.graphics.Path; static b = Path.addRect$default. */
typealias i_2 = Path
fun Path.Companion.b(path: Path, rect: Rect) = path.addRect(rect)

/** androidx.compose.ui.graphics.AndroidPath_androidKt: a() = Path(). */
object k_2 {
    fun a(): Path = Path()
}

/** androidx.compose.ui.graphics.Canvas statics (no companion): k = clipRect-mtrdD-E$default(canvas, rect). */
object r_2 {
    fun k(canvas: Canvas, rect: Rect) = canvas.clipRect(rect)
}

/** androidx.compose.ui.graphics.GraphicsContext. */
typealias x_2 = GraphicsContext

/**
 * R8-merged graphics statics: ColorKt, AndroidPaint_androidKt, RectangleShapeKt,
 * TransformOriginKt and the value classes' equals-impl0 helpers.
 */
object J_2 {
    /** RectangleShape. */
    val a: Shape get() = RectangleShape
    /** ColorKt.Color(argb) as the packed value. */
    fun d(argb: Long): Long = Color(argb).value.toLong()
    /** AndroidPaint_androidKt.Paint(). */
    fun h(): Paint = Paint()
    /** TransformOriginKt.TransformOrigin(pivotX, pivotY) as the packed value. */
    fun i(pivotFractionX: Float, pivotFractionY: Float): Long = packOf(pivotFractionX, pivotFractionY)
    /** ColorKt.toArgb-8_81llA. */
    fun J(color: Long): Int = col(color).toArgb()
    /** BlendMode.equals-impl0. */
    fun p(a: Int, b: Int): Boolean = a == b
    /** FilterQuality.equals-impl0. */
    fun r(a: Int, b: Int): Boolean = a == b
    /** StrokeCap.equals-impl0. */
    fun s(a: Int, b: Int): Boolean = a == b
    /** StrokeJoin.equals-impl0. */
    fun t(a: Int, b: Int): Boolean = a == b
}

/** Canvas.restore() (the withTransform finally block: `drawContext.canvas` then restore). */
fun Canvas.a() = restore()
