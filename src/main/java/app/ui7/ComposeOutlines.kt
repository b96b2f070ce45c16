package app.ui7

/** The outline holder CardsSectionContent, WeekDaysContent and PollScreenLambda call (the Updater's key-hash setter, string concat): the holder g3_2. */
typealias ComposeOutlines = g3_2
