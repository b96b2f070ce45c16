package app.runtime

import androidx.compose.runtime.MutableState

/**
 * The runtime helpers the recovered Java restart lambdas call by this name: the changed flags of a
 * re-run (updateChangedFlags) and a state holding a first value (mutableStateOf).
 */
object RuntimeSupport {
    @JvmStatic
    fun changedFlags(flags: Int): Int = Z.c_2.G(flags)

    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = Z.c_2.x(value)
}
