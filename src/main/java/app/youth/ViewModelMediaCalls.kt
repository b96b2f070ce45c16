package app.youth

import com.bribero.church.data.FeedReactors
import com.bribero.church.data.VideoPlayback
import com.bribero.church.data.postReactors
import com.bribero.church.data.videoPlayback

/** A video's playback URLs; null when the call fails (the poster and file loaders take it so). */
suspend fun ChurchViewModel.getVideoPlayback(videoId: Int): VideoPlayback? =
    repository.videoPlayback(videoId).getOrNull()

/** Who reacted to a post; null when the call fails. */
suspend fun ChurchViewModel.getPostReactors(postId: Int): FeedReactors? =
    repository.postReactors(postId).getOrNull()
