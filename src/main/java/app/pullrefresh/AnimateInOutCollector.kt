package app.pullrefresh

import app.dispatch3.CoroutineScope
import app.dispatch3.launch
import n.SpringSpec
import n.tween

/**
 * Resets the offset in parallel, springs the open progress to 1, marks the state as opened
 * and finally tweens the content progress to 1.
 */
class AnimateInOutCollector(private val state: OverlayState) : suspend (CoroutineScope) -> Any? {

	override suspend fun invoke(scope: CoroutineScope): Any? {
		// Launched so the offset reset runs alongside the open spring instead of before it.
		scope.launch(block = SpringResetCollector(state))
		val t = 0.0005f
		val spec = SpringSpec<Float>(1.0f, 500.0f, t)
		state.openProgress.animateTo(1.0f, spec)

		// Set only after the open spring finishes; the content then tweens in over 220 ms.
		state.setOpened(true)
		val tweenSpec = tween<Float>(220, 0, n.z_2.b)
		return state.contentProgress.animateTo(1.0f, tweenSpec)
	}
}
