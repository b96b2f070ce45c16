package app.theme

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

/** The haptics under the name the Kotlin callers use; Java sees the class as [ApprovalListener]. */
typealias FmcHaptics = ApprovalListener

/** The haptics of the current view. */
@Composable
fun rememberFeedback(): FmcHaptics {
    val view = LocalView.current
    return remember(view) { FmcHaptics(view) }
}
