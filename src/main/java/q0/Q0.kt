package q0

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState

/** Obfuscated package q0 = androidx.compose.ui.focus. */

/**
 * androidx.compose.ui.focus.FocusManager. Its static a = clearFocus$default(manager) has no
 * Kotlin form (FocusManager has no companion); it is manager.clearFocus().
 */
typealias j_2 = FocusManager

/** androidx.compose.ui.focus.FocusState. */
typealias u_2 = FocusState
