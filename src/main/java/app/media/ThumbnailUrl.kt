package app.media

import app.church.ui2.AppUtils

/** The YouTube thumbnail of a sermon's video link, or null when it is no YouTube link. */
fun thumbnailUrl(videoUrl: String): String? =
    AppUtils.extractYouTubeId(videoUrl)?.let { "https://i.ytimg.com/vi/$it/mqdefault.jpg" }
