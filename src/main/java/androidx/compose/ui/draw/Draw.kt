@file:JvmName("DrawShrunkNames")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

// ui.draw's top-level holder as R8 renamed it in the shrunk app (names-notes M4).

/** DrawModifierKt. */
@Suppress("UNCHECKED_CAST")
object a_2 {
    /** `drawBehind(onDraw)`. */
    @JvmStatic
    fun a(modifier: Modifier, onDraw: Function1<*, *>): Modifier = modifier.drawBehind(onDraw as DrawScope.() -> Unit)

    /** `drawWithContent(onDraw)`. */
    @JvmStatic
    fun c(modifier: Modifier, onDraw: Function1<*, *>): Modifier = modifier.drawWithContent(onDraw as ContentDrawScope.() -> Unit)
}

/** ClipKt under its file-class name: clip(modifier, shape). */
object ClipCalls {
    @JvmStatic
    fun clip(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier = modifier.clip(shape)
}

typealias ClipKt = ClipCalls
