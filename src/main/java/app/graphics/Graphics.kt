@file:JvmName("GraphicsJoins")

package app.graphics

import androidx.compose.ui.graphics.Color

/** Color.copy(alpha = alpha), the colour given and returned as its packed Long (or a Color). */
object ColorMath {
    @JvmStatic
    fun withAlpha(alpha: Float, color: Any?): Long {
        val c = when (color) {
            is Color -> color
            is Long -> Color(color.toULong())
            else -> Color.Unspecified
        }
        return c.copy(alpha = alpha).value.toLong()
    }
}
