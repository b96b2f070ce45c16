package app.pages

/** Who changed which rights. */
data object ActivityRoute : RosterAction
