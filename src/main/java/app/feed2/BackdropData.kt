package app.feed2

/** What a home door's backdrop shows for the latest post (built by createPostSummary). */
data class BackdropData(
    val eyebrow: String,
    val headline: String,
    val subtitle: String,
    val media: BackdropMedia,
    val mascot: PostAuthor?,
    val highlightAccent: Boolean,
    val backdropKey: String,
)
