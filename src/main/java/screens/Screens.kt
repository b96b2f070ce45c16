package screens

import androidx.compose.runtime.Composer

/** Library helpers the shrunk code names in package screens (names-notes M4). */
object NodeUpdates {
    /** The R8 outline of Layout's `Updater.set(compositeKeyHash, SetCompositeKeyHash)` body (= app.ui7.g3_2.o). */
    @JvmStatic
    fun <T> setKeyHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) =
        app.ui7.g3_2.o(hash, composer, value, block)
}
