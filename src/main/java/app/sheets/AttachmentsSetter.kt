package app.sheets

import androidx.compose.runtime.MutableState

/**
 * app.pages.StateSetter's kind 14, which ChurchComposables.showSendDialog builds for its picker's
 * results: the picked items join [state]'s list, repeats dropped (the first kept), six at most.
 * app/pages/StateSetter.kt is still out (its kinds 19 and 21 miss Photo, DevotionDialogs,
 * KeyMapper), so ChurchComposables imports this one under StateSetter's name meanwhile.
 */
class AttachmentsSetter(val kind: Int, val state: MutableState<Any?>) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(v: Any) {
        state.value = ((state.value as List<Any?>) + (v as List<Any?>)).distinct().take(6)
    }
}
