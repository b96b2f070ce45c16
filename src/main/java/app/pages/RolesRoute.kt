package app.pages

/** The church's roles. */
data object RolesRoute : RosterAction
