package app.ui7

import V.a
import A0.a
/**
 * Stores [newValue] in [state] when it differs from the current value, calling [callback] first.
 */
class ValueSetAction(
    @JvmField val newValue: String,
    @JvmField val callback: A0.a_2,
    @JvmField val state: Z.e0_2<String>,
    @JvmField val kind: Int,
) : Function0<Unit> {

    /**
     * Both branches behave the same way. An equal value leaves the state untouched and the
     * callback is not called.
     */
    override fun invoke() {
        when (kind) {
            0 -> if (state.value != newValue) {
                callback.a(0)
                state.value = newValue
            }
            else -> if (state.value != newValue) {
                callback.a(0)
                state.value = newValue
            }
        }
    }
}
