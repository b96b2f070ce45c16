package app.pages

/** Outstanding invites. */
data object InvitesRoute : RosterAction
