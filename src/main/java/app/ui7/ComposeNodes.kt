package app.ui7

/** The layout-node helpers ScreenContent and SectionContent call (the Updater outline): the holder g3_2. */
typealias ComposeNodes = g3_2
