package app.feed

import Z.f

/** Scrolls the list to [index], counted from two items past the layout's header items. */
class OffsetTwoContinuation(
    val index: Int,
    val layout: ListLayout,
    val listState: x.u_2,
) : suspend (app.dispatch3.B_2) -> Unit {

    override suspend fun invoke(scope: app.dispatch3.B_2) {
        // Example: headerCount 3 and index 4 give target 3 + 2 + 4 = 9.
        val target = layout.headerCount + 2 + index
        listState.f(target, -260)
    }
}
