package app.pages

/** A page's advanced rights. */
data class PageEditRoute(val id: String) : RosterAction
