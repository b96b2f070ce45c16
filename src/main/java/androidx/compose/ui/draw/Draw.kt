@file:JvmName("DrawShrunkNames")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

// ui.draw's top-level holder as R8 renamed it in the shrunk app (names-notes M4).

/** DrawModifierKt. */
object a_2 {
    /** `drawBehind(onDraw)`. */
    @JvmStatic
    fun a(modifier: Modifier, onDraw: DrawScope.() -> Unit): Modifier = modifier.drawBehind(onDraw)

    /** `drawWithContent(onDraw)`. */
    @JvmStatic
    fun c(modifier: Modifier, onDraw: ContentDrawScope.() -> Unit): Modifier = modifier.drawWithContent(onDraw)
}
