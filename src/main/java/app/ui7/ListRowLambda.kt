/*
 * One function object serves two roles, fixed by which constructor built it. Both roles share the
 * same MutableState: the list role reads URIs from it and passes it to each row, and the focus
 * role writes into it. The active flag is handed to every row in the first role and gates the
 * write-back in the second.
 */
package app.ui7

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

// Shared callback: kind 0 fills a LazyRow from the list in `state`, kind 1 mirrors a focus change into it.
class ListRowLambda private constructor(
    private val kind: Int,
    private val state: MutableState<Any?>,
    private val active: Boolean,
) : (Any?) -> Unit {
    /**
     * Only the parameter order picks the kind: state first gives kind 0, active first gives kind
     * 1.
     */
    constructor(state: MutableState<Any?>, active: Boolean) : this(0, state, active)

    constructor(active: Boolean, state: MutableState<Any?>) : this(1, state, active)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val scope = value as LazyListScope
                val uris = state.value as List<Uri>
                // Keying by the URI string keeps each row tied to its URI when the list shrinks or
                // reorders.
                scope.items(uris, key = { uri -> uri.toString() }) { uri ->
                    PickedUriItem(uri, active, state)
                }
            }
            else -> {
                val focus = value as FocusState
                // When inactive, focus changes are ignored and state keeps its value.
                if (active) {
                    state.value = focus.isFocused
                }
            }
        }
    }
}
