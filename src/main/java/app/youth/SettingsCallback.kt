/*
 * A one-argument callback. Kind 0 reads a Boolean, clears field and calls finishSync. Any other
 * kind reads a URL string, stores it in field and launches SingingPlanLoader on the reaction
 * tracker's scope.
 */
package app.youth

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

internal class SettingsCallback(
    private val kind: Int,
    private val store: YouthFeedViewModel,
    private val field: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A value of the wrong type throws ClassCastException here or at the String cast.
                val enabled = value as Boolean
                field.value = null
                store.finishSync(enabled)
            }
            else -> {
                val url = value as String
                field.value = url
                val editor = store.reactionTracker
                editor.scope.launch { SingingPlanLoader(url, editor)() }
            }
        }
    }
}
