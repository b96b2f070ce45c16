package app.ui7

import Z.f
import x.x_3

/**
 * Scrolls [listState] to the item index derived from [events] when the list
 * is not empty.
 */
internal class NonEmptyListContinuation(
    private val events: List<*>,
    private val listState: x.u_2,
) : suspend (app.dispatch3.B_2) -> Unit {

    override suspend fun invoke(scope: app.dispatch3.B_2) {
        // An empty list skips both the index lookup and the scroll, so nothing moves.
        if (events.isNotEmpty()) {
            val index = D5.n_2.r(events)
            // Static field access kept for its class-initialisation side effect.
            x.u_2.x_3
            // The second argument is always 0.
            listState.f(index, 0)
        }
    }
}
