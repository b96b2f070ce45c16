/*
 * Tweens the shared revealProgress back to 0 over 120 ms with no delay, suspending until the tween
 * finishes.
 */
package app.pullrefresh

import androidx.compose.animation.core.tween
import n.z_2

internal class ResetOffsetJob(
    private val state: MagnifierAnimator,
) {
    public suspend fun invoke() {
        state.revealProgress.animateTo(
            targetValue = 0f,
            animationSpec = tween(120, 0, z_2.a),
        )
    }
}
