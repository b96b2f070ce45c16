package app.pages

/** The people of the church, their roles and rights. */
data object PeopleRoute : RosterAction
