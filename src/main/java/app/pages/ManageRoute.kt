package app.pages

/** HomePageUi's name for a route on the manage stack. */
typealias ManageRoute = RosterAction
