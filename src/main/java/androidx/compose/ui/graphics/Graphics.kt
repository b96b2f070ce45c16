@file:JvmName("GraphicsShrunkNames")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

// ui.graphics' top-level holder as R8 renamed it in the shrunk app (names-notes M4).

/** GraphicsLayerModifierKt. */
@Suppress("UNCHECKED_CAST")
object a_2 {
    /** `graphicsLayer(block)`. */
    @JvmStatic
    fun a(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)

    /**
     * `graphicsLayer-Ap8cVGQ$default(scaleX, scaleY, alpha, translationX, ...)` as recovered: the
     * first four values and the mask; every later parameter takes its default.
     */
    @JvmStatic
    fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Shape?, mask: Int): Modifier =
        modifier.graphicsLayer(
            scaleX = if (mask and 1 != 0) 1f else scaleX,
            scaleY = if (mask and 2 != 0) 1f else scaleY,
            alpha = if (mask and 4 != 0) 1f else alpha,
            translationX = if (mask and 8 != 0) 0f else translationX,
            shape = if (mask and (1 shl 11) != 0 || shape == null) RectangleShape else shape,
        )
}

/** RectangleShapeKt under its file-class name: RectangleShape. */
object RectangleShapeCalls {
    @JvmField
    val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape
}

typealias RectangleShapeKt = RectangleShapeCalls
