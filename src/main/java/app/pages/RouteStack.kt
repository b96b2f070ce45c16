package app.pages

import androidx.compose.runtime.mutableStateListOf

class RouteStack(
    private val onClose: () -> Unit,
) {

    /**
     * Compose snapshot list, so pushing or popping a route recomposes anything reading it.
     */
    val routes = mutableStateListOf<RosterAction>()

    fun push(route: RosterAction) {
        routes.add(route)
    }

    // A route already on top is not pushed again (a double tap opens one screen).
    fun smartPush(route: RosterAction) {
        if (routes.lastOrNull() != route) push(route)
    }

    // Closes the whole stack when no route is left to pop.
    fun pop() {
        if (routes.isEmpty()) onClose()
        else routes.removeAt(routes.lastIndex)
    }
}
