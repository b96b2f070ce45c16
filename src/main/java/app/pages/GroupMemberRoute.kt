package app.pages

/** One member of a group. */
data class GroupMemberRoute(val groupId: Int, val personId: Int) : RosterAction
