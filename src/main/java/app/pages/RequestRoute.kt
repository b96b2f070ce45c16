package app.pages

/** One sign-in request, to match to a member and approve or reject. */
data class RequestRoute(val id: Int) : RosterAction
