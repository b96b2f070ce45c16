package app.pages

/** The Home page's cards. */
data object HomeCardsRoute : RosterAction
