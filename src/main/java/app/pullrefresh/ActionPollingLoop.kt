package app.pullrefresh

import E0.AwaitPointerEventScope
import E0.PointerEventPass

/** Consumes every pointer change in the main pass, for as long as the scope is alive. */
val ActionPollingLoop: suspend AwaitPointerEventScope.() -> Unit = {
	while (true) {
		// Consuming each change lets other pointer handlers see it was already handled.
		val iterator = awaitPointerEvent(PointerEventPass.Main).changes.iterator()
		while (iterator.hasNext()) {
			iterator.next().consume()
		}
	}
}
