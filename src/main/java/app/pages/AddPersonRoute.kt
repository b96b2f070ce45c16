package app.pages

/** Add a person (a new account and its invite). */
data object AddPersonRoute : RosterAction
