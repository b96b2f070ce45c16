package app.theme

import android.view.HapticFeedbackConstants
import android.view.View

/**
 * The app's haptic feedback: a tick on a tap, a confirm on a done action, a reject on an error,
 * played on the screen's view. The shrunk code names it ApprovalListener (Java callers among them,
 * which can't see a typealias); the Kotlin callers say [FmcHaptics].
 */
class ApprovalListener(private val view: View) {
    fun click() { view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY) }
    /** A picked tile (the sermon-day strip) plays the click. */
    fun perform() = click()
    fun confirm() { view.performHapticFeedback(HapticFeedbackConstants.CONFIRM) }
    fun success() { view.performHapticFeedback(HapticFeedbackConstants.CONFIRM) }
    fun error() { view.performHapticFeedback(HapticFeedbackConstants.REJECT) }
    /** An approval plays the confirm, a refusal the reject. */
    fun onDecided(approved: Boolean) { if (approved) confirm() else error() }
    /** A done action (saved, left, ...) plays the confirm. */
    fun onApproved() = confirm()
    /** A carousel or slider passing to its next step plays a light tick. */
    fun notifyChanged() { view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK) }
    fun notifyMoved() = notifyChanged()
}

