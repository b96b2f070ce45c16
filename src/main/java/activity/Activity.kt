package activity

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

// androidx.activity names as the shrunk code uses them: MainActivity's inlined
// `enableEdgeToEdge()` (names-notes M4).

typealias BaseActivity = ComponentActivity

/** SystemBarStyle (built through its public `auto` factory). */
typealias BarStyle = SystemBarStyle

/** `SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode)`. */
fun BarStyle(lightScrim: Int, darkScrim: Int, detectDarkMode: (Resources) -> Boolean): SystemBarStyle =
    SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode)

/** SystemBarStyle.auto's default `detectDarkMode`: the configuration is in night mode. */
object BarStyles {
    @JvmField
    val detectDarkMode: (Resources) -> Boolean = { resources ->
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}

/** enableEdgeToEdge's default navigation-bar scrims (EdgeToEdge.kt DefaultLightScrim / DefaultDarkScrim). */
object ScrimColors {
    @JvmField
    val lightScrim: Int = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)

    @JvmField
    val darkScrim: Int = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}

/**
 * The EdgeToEdgeApiNN implementations are internal to androidx.activity; the public entry that
 * picks the one for the running API level is `ComponentActivity.enableEdgeToEdge`. The window's
 * context is its activity. The bar colours and the cutout mode are all set by that call.
 */
open class EdgeToEdgeBase {
    open fun setUp(
        statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View,
        statusBarIsDark: Boolean, navigationBarIsDark: Boolean,
    ) = (window.context as ComponentActivity).enableEdgeToEdge(statusBarStyle, navigationBarStyle)

    /** Already done by [setUp] (enableEdgeToEdge sets layoutInDisplayCutoutMode). */
    open fun applyCutoutMode(window: Window) = Unit
}

typealias EdgeToEdgeApi28 = EdgeToEdgeBase
typealias EdgeToEdgeApi29 = EdgeToEdgeBase
typealias EdgeToEdgeApi30 = EdgeToEdgeBase
