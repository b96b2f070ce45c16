package app.motion

import android.animation.ValueAnimator
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** The system's transition animation scale is 0 (Remove animations / animations off). */
@Composable
fun prefersReducedMotion(): Boolean =
    Settings.Global.getFloat(LocalContext.current.contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE, 1f) == 0f

/** The system's animator duration scale is not 0. */
fun animationsEnabled(): Boolean = ValueAnimator.areAnimatorsEnabled()
