package app.ui7

/** The layout-node helper ListItemContent calls (the Updater's key-hash setter outline): ComposeHelpers. */
typealias ComposeNodeHelper = ComposeHelpers
