package app.pages

/** The app as one person sees it. */
data class ViewAsPersonRoute(val personId: Int, val name: String) : RosterAction
