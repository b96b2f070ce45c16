package app.pages

/** A screen on the "Manage church" route stack (RouteStack); the root screen is the empty stack. */
interface RosterAction
