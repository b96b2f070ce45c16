package app.pages

/** Pick a person or a role to see the app as. */
data object ViewAsRoute : RosterAction
