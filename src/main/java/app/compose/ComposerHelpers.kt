package app.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import app.ui7.g3_2

/** R8 outlines of inlined Compose code the shrunk composables call with an explicit composer (the same bodies as [g3_2]). */
object ComposerHelpers {
    /** Layout's `Updater.set(compositeKeyHash, SetCompositeKeyHash)`: remember the hash and apply it to the node. */
    @JvmStatic
    fun <T> applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) =
        g3_2.o(hash, composer, value, block)

    /** `remember { MutableInteractionSource() }`. */
    @JvmStatic
    fun rememberInteractionSource(composer: Composer): MutableInteractionSource = g3_2.m(composer)
}
