package app.pages

/** One person: roles, rights and page exceptions. */
data class PersonRoute(val id: Int) : RosterAction
