/*
 * Defines sheet dimensions and, on Android Q and later, passes the view's immersive-navigation
 * result to setNavigationContrast after every successful composition.
 */
package app.glass

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp

/**
 * Converted to pixels, this also caps how far the expanded sheet can be lifted by overscroll.
 */
val handleWidth = 26.dp

val verticalPadding = 10.dp

@Composable
fun setupWindow() {
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    val view = LocalView.current

    SideEffect {
      setNavigationContrast(view.isImmersiveNavigation(), view)
    }
  }
}
