package app.home

import android.content.res.Resources
import android.os.Build
import android.view.RoundedCorner
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The sheet shape that follows the display's rounded top corners (RoundedCornersKt's work, which
 * stays out of the build): the window's corner radii (API 31+), else the framework's
 * rounded_corner_radius dimens, else 24dp, each clamped to 28..40dp; the bottom stays square.
 */
@Composable
fun rememberDisplayCorners(): RoundedCornerShape {
    val view = LocalView.current
    val density = LocalDensity.current
    fun px(p: Int): Dp = with(density) { p.toDp() }
    var top: Dp? = null
    var topEnd: Dp? = null
    if (Build.VERSION.SDK_INT >= 31) {
        view.rootWindowInsets?.let { insets ->
            top = insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT)?.radius?.let(::px)
            topEnd = insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT)?.radius?.let(::px)
        }
    }
    val fallback = (dimen("rounded_corner_radius_top") ?: dimen("rounded_corner_radius"))?.let(::px) ?: 24.dp
    val start = top ?: topEnd ?: fallback
    val end = topEnd ?: top ?: fallback
    return RoundedCornerShape(start.coerceIn(28.dp, 40.dp), end.coerceIn(28.dp, 40.dp), 0.dp, 0.dp)
}

private fun dimen(name: String): Int? = runCatching {
    val res = Resources.getSystem()
    val id = res.getIdentifier(name, "dimen", "android")
    if (id == 0) null else res.getDimensionPixelSize(id).takeIf { it > 0 }
}.getOrNull()
