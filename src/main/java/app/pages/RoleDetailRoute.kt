package app.pages

/** One role: its members and who may assign it. */
data class RoleDetailRoute(val roleId: Int, val title: String) : RosterAction
