package I2

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/**
 * Obfuscated compose-ui names of package I2 (androidx.compose.ui.graphics.vector). PathBuilder's
 * R8 method names follow the alphabetical order of the methods the app keeps (checked against
 * the path data of Icons.Outlined.Photo): a close, b curveTo, c curveToRelative,
 * d horizontalLineTo, e horizontalLineToRelative, f lineTo, g lineToRelative, h moveTo,
 * i moveToRelative, j reflectiveCurveTo, k reflectiveCurveToRelative, l verticalLineTo,
 * m verticalLineToRelative; the field a is the node list.
 */
typealias m_2 = PathBuilder

/** PathBuilder(); the Int is the R8 class id of the merged constructor. */
fun m_2(@Suppress("UNUSED_PARAMETER") classId: Int): PathBuilder = PathBuilder()

val PathBuilder.a: List<PathNode> get() = nodes
fun PathBuilder.a(): PathBuilder = close()
fun PathBuilder.b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathBuilder = curveTo(x1, y1, x2, y2, x3, y3)
fun PathBuilder.c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathBuilder =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
fun PathBuilder.d(x: Float): PathBuilder = horizontalLineTo(x)
fun PathBuilder.e(dx: Float): PathBuilder = horizontalLineToRelative(dx)
fun PathBuilder.f(x: Float, y: Float): PathBuilder = lineTo(x, y)
fun PathBuilder.g(dx: Float, dy: Float): PathBuilder = lineToRelative(dx, dy)
fun PathBuilder.h(x: Float, y: Float): PathBuilder = moveTo(x, y)
fun PathBuilder.i(dx: Float, dy: Float): PathBuilder = moveToRelative(dx, dy)
fun PathBuilder.j(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder = reflectiveCurveTo(x1, y1, x2, y2)
fun PathBuilder.k(dx1: Float, dy1: Float, dx2: Float, dy2: Float): PathBuilder = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
fun PathBuilder.l(y: Float): PathBuilder = verticalLineTo(y)
fun PathBuilder.m(dy: Float): PathBuilder = verticalLineToRelative(dy)
