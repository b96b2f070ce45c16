package app.feed2

/** The author shown on a post backdrop: member id, name and how many posts they wrote. */
data class PostAuthor(
    val id: Int,
    val name: String,
    val postCount: Int,
)
