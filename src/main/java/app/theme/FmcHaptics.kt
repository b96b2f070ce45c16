package app.theme

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

/**
 * The app's haptic feedback: a tick on a tap, a confirm on a done action, a reject on an error,
 * played on the screen's view.
 */
class FmcHaptics(private val view: View) {
    fun click() { view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY) }
    fun confirm() { view.performHapticFeedback(HapticFeedbackConstants.CONFIRM) }
    fun success() { view.performHapticFeedback(HapticFeedbackConstants.CONFIRM) }
    fun error() { view.performHapticFeedback(HapticFeedbackConstants.REJECT) }
    /** An approval plays the confirm, a refusal the reject. */
    fun onDecided(approved: Boolean) { if (approved) confirm() else error() }
}

/** The haptics of the current view. */
@Composable
fun rememberFeedback(): FmcHaptics {
    val view = LocalView.current
    return remember(view) { FmcHaptics(view) }
}
