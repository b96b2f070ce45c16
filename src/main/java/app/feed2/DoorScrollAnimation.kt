/*
 * Springs the scroll Animatable to the selected tab index, suspending until it settles or is
 * cancelled.
 */
package app.feed2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import app.youth.HomeViewModel

internal suspend fun DoorScrollAnimation(
    animatable: Animatable<Float, AnimationVector1D>,
    listState: HomeViewModel
) {
    val target = listState.selectedTab.intValue.toFloat()
    // Damping just under 1 allows only slight overshoot; stiffness works out to 224.
    val velocity = spring<Float>(dampingRatio = 0.9f, stiffness = 1.4f * 160f)
    animatable.animateTo(target, velocity)
}
