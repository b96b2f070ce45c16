package app.pages

/** A page's name and placements. */
data class PageSettingsRoute(val id: String) : RosterAction
