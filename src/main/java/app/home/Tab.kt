package app.home

/** BottomTabBar's name for the main shell's tabs. */
typealias Tab = MainTab
