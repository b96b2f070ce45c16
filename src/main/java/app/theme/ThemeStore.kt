package app.theme

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/** The theme variant in use, loaded by ChurchTheme from "fmc-theme" once per process. */
object ThemeStore {
    var appContext: Context? = null

    var variant: ThemeVariant = ThemeVariant.Classic

    /** [variant], as the sermon-day strip hands it to ServiceDayStyle.inverts (whose Graphite ink turns dark). */
    fun isDark(): ThemeVariant = variant

    /**
     * [variant]'s colour for [role] in the light or [dark] scheme, or null where it defines none:
     * no variant's role colours are in the tree, so each keeps the base scheme's.
     */
    @Suppress("UNUSED_PARAMETER")
    fun roleColor(role: ThemeRole, variant: ThemeVariant, dark: Boolean): Color? = null

    /** [fraction] of [top] over [base]. */
    fun blend(fraction: Float, top: Color, base: Color): Color = lerp(base, top, fraction)
}
