package app.pages

/** Create a group. */
data object NewGroupRoute : RosterAction
