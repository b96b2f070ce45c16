package app.pages

/**
 * Screens asked for before the manage dialog opens (e.g. by a link); OpenGroupsDialog puts them
 * on its new stack once and clears this.
 */
object PendingManageRoutes {
    var routes: List<RosterAction>? = null
}
