package A4

import androidx.compose.ui.graphics.vector.PathBuilder

/**
 * Obfuscated package A4: material-icons' inlined path steps as the shrunk icon builders call them
 * (R8 folded the first steps of each icon's path into these statics).
 */
object o_2 {
    /** A new path starting at ([x], [y]) (`M x,y`). */
    @JvmStatic
    fun e(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    /** Closes the current subpath, starts the next at ([x], [y]) and draws a relative horizontal line of [dx] (`z M x,y h dx`). */
    @JvmStatic
    fun q(builder: PathBuilder, x: Float, y: Float, dx: Float): PathBuilder =
        builder.close().moveTo(x, y).horizontalLineToRelative(dx)

    /** A new path starting at ([x], [y]) with a relative line of ([dx], [dy]) (`M x,y l dx,dy`; Rounded.Swipe's first steps). */
    @JvmStatic
    fun s(x: Float, y: Float, dx: Float, dy: Float): PathBuilder = PathBuilder().moveTo(x, y).lineToRelative(dx, dy)
}
