package app.ui7

/** The outline holder ContentLambda calls (the Updater's key-hash setter, string join): ComposeHelpers. */
typealias LayoutHelpers = ComposeHelpers
