package screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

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

/** How far an inset panel's content sits in from the screen's edge. */
val PanelInset = 16.dp
