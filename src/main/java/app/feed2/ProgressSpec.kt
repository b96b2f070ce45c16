package app.feed2

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

/** The return of a dragged or dismissed card to rest (AnimateThenInvokeJob, ProgressAnimationJob). */
internal val progressSpec: AnimationSpec<Float> = tween(durationMillis = 250, easing = FastOutSlowInEasing)
