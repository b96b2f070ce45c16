/*
 * Uses the same spring values as the openProgress animation; AnimateInOutCollector launches this
 * alongside it.
 */
package app.pullrefresh

import app.dispatch3.CoroutineScope
import n.SpringSpec

/** Springs the state's offset back to zero. */
class SpringResetCollector(private val state: OverlayState) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		val t = 0.0005f
		val spec = SpringSpec<Float>(1.0f, 500.0f, t)
		state.offset.animateTo(0.0f, spec)
	}
}
