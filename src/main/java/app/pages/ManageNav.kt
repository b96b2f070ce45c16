package app.pages

/** The manage screens' back stack, as the add-person and invite jobs name it. */
typealias ManageNav = RouteStack
