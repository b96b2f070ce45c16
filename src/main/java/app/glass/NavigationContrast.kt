package app.glass

import android.app.Activity
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Whether the system navigation is gestures (a thin handle) rather than a button bar: the
 * tappable part of the navigation bar is then empty.
 */
fun View.isImmersiveNavigation(): Boolean {
    val insets = ViewCompat.getRootWindowInsets(this) ?: return false
    return insets.getInsets(WindowInsetsCompat.Type.tappableElement()).bottom == 0
}

/** The system's contrast scrim behind the navigation bar: kept for buttons, dropped for gestures. */
fun setNavigationContrast(immersive: Boolean, view: View) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
    var context = view.context
    while (context is ContextWrapper && context !is Activity) context = context.baseContext
    (context as? Activity)?.window?.isNavigationBarContrastEnforced = !immersive
}
