package app.ui

import androidx.compose.runtime.Composer
import app.ui7.g3_2

/** R8 outlines the shrunk UI code calls: the Layout key-hash update and string joins. */
object UiSupport {
    /** Layout's `Updater.set(compositeKeyHash, SetCompositeKeyHash)`: remember the hash and apply it to the node. */
    @JvmStatic
    fun <T> applyCompositeHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) =
        g3_2.o(hash, composer, value, block)

    /** `prefix + value + suffix` (string template outline). */
    @JvmStatic
    fun join(prefix: String, value: String, suffix: String): String = prefix + value + suffix
}
