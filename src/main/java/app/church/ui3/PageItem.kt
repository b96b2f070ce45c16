package app.church.ui3

/** The group screen's pages as the sliding-panel code names them: the group's tabs. */
typealias PageItem = GroupTab
