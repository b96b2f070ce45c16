package app.pages

/** One group. */
data class GroupRoute(val id: Int) : RosterAction
