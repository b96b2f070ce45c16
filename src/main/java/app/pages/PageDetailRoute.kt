package app.pages

/** One managed page. */
data class PageDetailRoute(val id: String) : RosterAction
