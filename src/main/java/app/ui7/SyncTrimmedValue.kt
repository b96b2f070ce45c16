/*
 * Writes the result of T.a_2.r0 on a non-null source into the state only when it differs from the
 * current value; a null source does nothing.
 */
package app.ui7

import androidx.compose.runtime.MutableState

internal fun syncTrimmedValue(source: String?, state: MutableState<String>) {
    val value = source ?: return
    val trimmed = T.a_2.r0(value)
    if (trimmed != state.value) {
        state.value = trimmed
    }
}
