package app.pages

/** The app as a role sees it. */
data class ViewAsRoleRoute(val asRole: String, val title: String) : RosterAction
