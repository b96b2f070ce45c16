/*
 * Plays the indicator's open or close sequence on the shared animator, chosen by the
 * triggerDistance flag. Opening from rest clears the stored state and may capture a bitmap of the
 * anchor bounds. It then springs progress to 1, marks the animator expanded and tweens
 * revealProgress to 1. Closing runs the reveal reset alongside a spring of progress to 0, then
 * clears the stored state.
 */
package app.pullrefresh

import L0.T0_2
import android.view.View
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import n.z_2
import ui.focus.j_2
import V.a

internal class RefreshIndicatorJob(
    private val triggerDistance: Boolean,
    private val state: MagnifierAnimator,
    private val view: View,
    private val hapticFeedback: T0_2?,
    private val lifecycleOwner: j_2,
    private val callbacks: Array<Any?>,
) {
    public suspend fun invoke(scope: CoroutineScope) {
        if (triggerDistance) {
            if (state.progress.value <= 0f) {
                state.visibleState.snapTo(0f)
                state.revealProgress.snapTo(0f)
                state.visible.value = null
                val anchor = state.derivedState
                // Skip the snapshot and the frame wait when animations are disabled.
                val animationsEnabled =
                    (scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f) > 0f
                if (anchor != null && animationsEnabled) {
                    state.visible.value = captureViewBitmap(view, anchor.bounds)
                }
                if (animationsEnabled) {
                    withFrameNanos { }
                }
            }
            if (state.progress.value < 1f) {
                state.setExpanded(false)
            }
            // Damping ratio 1 with stiffness 500 and a 0.0005 visibility threshold, so progress
            // settles at 1 without overshoot.
            state.progress.animateTo(1f, SpringSpec(1f, 500f, 0.0005f))
            state.setExpanded(true)
            state.revealProgress.animateTo(
                targetValue = 1f,
                animationSpec = tween(220, 0, z_2.b),
            )
        } else if (state.progress.value > 0f) {
            state.setExpanded(false)
            hapticFeedback.let { feedback ->
                feedback?.a()
            }
            j_2.a(lifecycleOwner)
            // Launched separately so the reveal fade runs while the progress spring below suspends
            // this coroutine.
            scope.launch {
                ResetOffsetJob(state).invoke()
            }
            state.progress.animateTo(0f, SpringSpec(1f, 500f, 0.0005f))
            state.visibleState.snapTo(0f)
            // The callback slot and bitmap are cleared only after progress has reached 0. This
            // write needs a non-empty array.
            callbacks[0] = null
            state.visible.value = null
        }
    }
}
