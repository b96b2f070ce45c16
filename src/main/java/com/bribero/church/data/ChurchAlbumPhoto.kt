package com.bribero.church.data

import kotlinx.serialization.Serializable

/** One photo of a church album (also an album's cover). [url] is used exactly as the server sends it. */
@Serializable
data class ChurchAlbumPhoto(
    val url: String,
)
