package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// compose-runtime names as the shrunk code uses them in package state (names-notes M4).

typealias MutableValue<T> = MutableState<T>

/** `mutableStateOf(value)`. */
object States {
    @JvmStatic
    fun <T> mutableOf(value: T): MutableState<T> = mutableStateOf(value)
}

/** `mutableStateOf(value)` (Updater is the runtime's merged holder, Z.c_2). */
object Updater {
    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)
}
