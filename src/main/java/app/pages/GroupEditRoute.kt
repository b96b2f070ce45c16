package app.pages

/** Edit a group. */
data class GroupEditRoute(val id: Int) : RosterAction
