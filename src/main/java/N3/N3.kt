package N3

import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.padding

/**
 * Obfuscated package N3: b_2 is an R8-merged static holder; its library member is glance's
 * padding (the others are the app's own helpers and composables).
 */
object b_2 {
    /** GlanceModifier.padding-VpY3zN4(horizontal, vertical). */
    fun a0(modifier: GlanceModifier, horizontal: Float, vertical: Float): GlanceModifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))
    fun a0(modifier: GlanceModifier, horizontal: Int, vertical: Int): GlanceModifier =
        a0(modifier, horizontal.toFloat(), vertical.toFloat())
}
