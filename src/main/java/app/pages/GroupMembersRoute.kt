package app.pages

/** A group's members. */
data class GroupMembersRoute(val id: Int) : RosterAction
