/*
 * Handles a new string from an input in one of two modes: mode 0 clears textState and then sends
 * the value as a ChatDraft with a DefaultValueProvider(6), while any other mode only stores the
 * value in textState.
 */
package app.ui7

import androidx.compose.runtime.MutableState
import app.youth.DefaultValueProvider

class InputChangeHandler(
    val onSend: (ChatDraft, DefaultValueProvider) -> Unit,
    val textState: MutableState<String?>,
    val mode: Int,
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        when (mode) {
            0 -> {
                // Clearing comes first, so onSend already sees an empty field.
                textState.value = null
                onSend(ChatDraft(value), DefaultValueProvider(6))
            }
            else -> {
                if (onSend != null) textState.value = value
            }
        }
    }
}
