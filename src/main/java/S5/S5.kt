package S5

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.rounded.Place
import androidx.compose.material.icons.rounded.Share
import kotlin.math.roundToInt

/**
 * Obfuscated package S5: a_2 is an R8-merged static holder of kotlin.comparisons.ComparisonsKt,
 * kotlin.math.MathKt and material-icons getters with their cached `_icon` fields. The icon
 * getters (g, h, o, q, s) are not joined: which icon each one builds is not known.
 */
object a_2 {
    /** ComparisonsKt.compareValues(a, b). */
    @JvmStatic
    fun <T : Comparable<*>> d(a: T?, b: T?): Int = compareValues(a, b)
    /** MathKt.roundToInt(float). */
    @JvmStatic
    fun x(value: Float): Int = value.roundToInt()
    /** ComparisonsKt.maxOf(a, b) on Comparables (used for Dp). */
    @JvmStatic
    fun <T : Comparable<T>> v(a: T, b: T): T = maxOf(a, b)

    // Cached icon vectors (the `_icon` backing fields the recovered code fills on first use).
    @JvmField var i: ImageVector? = null
    @JvmField var n: ImageVector? = null
    @JvmField var r: ImageVector? = null
    @JvmField var t: ImageVector? = null

    /** GUESSED from its one call site (ui7's ScreenContent.ConfirmTrailing, beside the post menu's "Share"). */
    @JvmStatic fun q(): ImageVector = androidx.compose.material.icons.Icons.Rounded.Share
    /** GUESSED from its one call site (ui7's DialogContentLambda.LocationField, an event's "Location"). */
    @JvmStatic fun g(): ImageVector = androidx.compose.material.icons.Icons.Rounded.Place
}
