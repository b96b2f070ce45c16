package C0

/** Obfuscated compose-ui names of package C0 (androidx.compose.ui.input.key). */

/** androidx.compose.ui.input.key.KeyEvent (a value class over android.view.KeyEvent). */
typealias b_2 = androidx.compose.ui.input.key.KeyEvent

/** KeyEvent.nativeKeyEvent. */
val androidx.compose.ui.input.key.KeyEvent.a: android.view.KeyEvent get() = nativeKeyEvent
