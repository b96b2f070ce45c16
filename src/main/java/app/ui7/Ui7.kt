package app.ui7

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/**
 * R8's outline holder: bodies of inlined library code that R8 moved out into one class
 * (names-notes M4). Each member is that inline code, written with the public API.
 */
object g3_2 {
    /** Layout's `Updater.set(compositeKeyHash, SetCompositeKeyHash)` body: remember the hash and apply it to the node (T = ComposeUiNode, internal to compose-ui). */
    @JvmStatic
    fun <T> o(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }

    /** The same under the name ComposeHelpers' callers use. */
    @JvmStatic
    fun <T> updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) = o(hash, composer, value, block)

    /** The same under the name ComposeNodes' callers use. */
    @JvmStatic
    fun <T> updateKeyHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) = o(hash, composer, value, block)

    /** String concatenation's outline (ComposeHelpers.concat's callers): [s] then [s1]. */
    @JvmStatic
    fun concat(s: String, s1: String): String = s + s1

    /** The same under the name ComposerOutlines' callers use. */
    @JvmStatic
    fun <T> applyKeyHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) = o(hash, composer, value, block)

    /** `remember { MutableInteractionSource() }` body: create the source and remember it. */
    @JvmStatic
    fun m(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** The `withTransform` finally block: restore the canvas and put the size back. */
    @JvmStatic
    fun r(drawContext: DrawContext, previousSize: Size) {
        drawContext.canvas.restore()
        drawContext.size = previousSize
    }

    /** The same with the size as its packed Long. */
    @JvmStatic
    fun r(drawContext: DrawContext, previousSize: Long) = r(drawContext, Size(previousSize))

    /** `StringBuilder(prefix).append(value).append(suffix)` (string template outline). */
    @JvmStatic
    fun l(value: Int, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

    /** `first + second` (string concatenation outline). */
    @JvmStatic
    fun u(first: String, second: String?): String = first + second
}
