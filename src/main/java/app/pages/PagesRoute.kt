package app.pages

/** The managed pages (who sees, posts and manages). */
data object PagesRoute : RosterAction
