package app.ui7

import com.bribero.church.data.Sermon

/** The key of a sermon's player: the same sermon with the same link keeps its player. */
fun videoPlayerKey(sermon: Sermon): String = "sermon-${sermon.id}-${sermon.videoUrl}"
