@file:Suppress("FunctionName", "ObjectPropertyName", "unused", "ClassName")

package graphics

import android.graphics.RectF
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.asComposeRenderEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toComposeRect

/* Package graphics: readable made-up names for androidx.compose.ui.graphics. */

/** Color.copy(alpha). */
object ColorAlpha {
    @JvmStatic
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}

/** Color helpers: copy(alpha) and the alpha component. */
object Colors {
    @JvmStatic
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    @JvmStatic
    fun alphaOf(color: Color): Float = color.alpha
}

/** Color.toArgb() and RectF.toComposeRect(). */
object GraphicsConversions {
    @JvmStatic
    fun toArgb(color: Color): Int = color.toArgb()

    @JvmStatic
    fun toArea(rect: RectF): Rect = rect.toComposeRect()
}

/** ShaderBrush (createShader(size)). */
typealias ShaderFill = ShaderBrush

/** The compose RenderEffect a graphics layer takes. */
typealias LayerEffect = RenderEffect

/** AndroidRenderEffect (internal): the public wrapper is asComposeRenderEffect(). */
typealias PlatformLayerEffect = RenderEffect

fun PlatformLayerEffect(effect: android.graphics.RenderEffect): RenderEffect = effect.asComposeRenderEffect()
