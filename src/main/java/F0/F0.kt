package F0

/** Obfuscated compose-ui names of package F0 (androidx.compose.ui.input.pointer.util). */

/** androidx.compose.ui.input.pointer.util.VelocityTracker. */
typealias d_2 = androidx.compose.ui.input.pointer.util.VelocityTracker
