package app.home2

/** A preacher of the preachers row: [profileImageUrl] is their photo's path, if they have one. */
data class Preacher(val id: Int, val fullName: String, val profileImageUrl: String?)
