package app.feed2

/** A backdrop's picture: the post's photo, or the plain gradient when it has none. */
sealed interface BackdropMedia {
    data class PhotoPicture(val url: String) : BackdropMedia

    data object BackdropGradient : BackdropMedia
}
