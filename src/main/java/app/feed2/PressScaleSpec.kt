package app.feed2

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

/** The press-down scale of a tapped card and its spring back (ScaleDownCoroutine). */
internal val pressScaleSpec: AnimationSpec<Float> = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessMedium)
