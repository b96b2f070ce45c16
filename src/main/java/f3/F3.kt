@file:Suppress("unused", "ClassName")

package f3

import Z.withComposer
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import app.home.rememberDisplayCorners

/** Obfuscated names of package f3 as the shrunk code calls them. */

/** a(composer): the sheets' shape, the display's own corner radii (rememberDisplayCorners). */
object f_2 {
    @JvmStatic
    fun a(composer: Composer): Shape = withComposer(composer) { rememberDisplayCorners() }
}
