package q0

import androidx.compose.ui.focus.FocusDirection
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

/**
 * androidx.compose.ui.focus.FocusOwner (internal in compose-ui; it is a FocusManager). Reached
 * through its public FocusManager side.
 */
typealias l_2 = FocusManager

/** FocusOwner.moveFocus-3ESFkO8(direction) with FocusDirection's Int value (6 = Down). */
fun FocusManager.g(direction: Int): Boolean = moveFocus(
    when (direction) {
        1 -> FocusDirection.Next
        2 -> FocusDirection.Previous
        3 -> FocusDirection.Left
        4 -> FocusDirection.Right
        5 -> FocusDirection.Up
        6 -> FocusDirection.Down
        7 -> FocusDirection.Enter
        else -> FocusDirection.Exit
    }
)
