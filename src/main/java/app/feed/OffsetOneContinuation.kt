package app.feed

import Z.f

/** Scrolls the list to [index], counted from one item past the layout's header items. */
class OffsetOneContinuation(
    val index: Int,
    val layout: ListLayout,
    val listState: x.u_2,
) : suspend (app.dispatch3.B_2) -> Unit {

    override suspend fun invoke(scope: app.dispatch3.B_2) {
        // Example: headerCount 3 and index 4 give target 3 + 1 + 4 = 8.
        val target = layout.headerCount + 1 + index
        listState.f(target, -260)
    }
}
