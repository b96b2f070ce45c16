package app.pages

/** Create a role. */
data object NewRoleRoute : RosterAction
