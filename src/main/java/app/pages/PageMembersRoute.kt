package app.pages

/** Who is on a page. */
data class PageMembersRoute(val id: String) : RosterAction
