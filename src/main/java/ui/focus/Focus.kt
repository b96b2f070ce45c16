package ui.focus

import androidx.compose.ui.focus.FocusManager

// compose-ui focus names as the shrunk code uses them (ui.focus = androidx.compose.ui.focus; names-notes M4).

/** FocusManager (as a type). */
typealias j_2 = FocusManager

/**
 * The static R8 put in j_2 (`j_2.a(focusManager)`). j_2 is also the FocusManager type, and a Kotlin
 * typealias cannot carry statics, so it is served here under a readable name.
 */
object FocusManagerStatics {
    /** `clearFocus$default(focusManager)`: clearFocus(force = false). */
    @JvmStatic
    fun a(focusManager: FocusManager) = focusManager.clearFocus()
}
