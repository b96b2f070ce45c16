package app.ui7

/** The layout-node outlines ContactSheetContent calls (the Updater's key-hash setter): ComposeHelpers. */
typealias LayoutOutlines = ComposeHelpers
