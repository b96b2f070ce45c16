/*
 * Bundles a screen stack, back callback and path and visibility states into a comparable
 * no-argument function that forwards them to back.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState

internal data class BackNavigationAction(val stack: List<Screen>, val onBack: Function0<Unit>, val pathState: MutableState<String>, val visibleState: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        back(stack, onBack, pathState, visibleState)
    }
}
