package screens

import androidx.compose.runtime.Composer

/** Library helpers the shrunk code names in package screens (names-notes M4). */
object NodeUpdates {
    /**
     * The R8 outline of Layout's `Updater.set(compositeKeyHash, SetCompositeKeyHash)` body
     * (the same as app.ui7.g3_2.o): remember the hash and apply it to the node
     * (T = ComposeUiNode, internal to compose-ui).
     */
    @JvmStatic
    fun <T> setKeyHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }
}
