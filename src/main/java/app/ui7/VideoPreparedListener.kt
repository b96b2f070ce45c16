/*
 * Starts a VideoView's playback once its MediaPlayer is prepared, and turns looping off so the
 * clip plays once.
 */
package app.ui7

import android.media.MediaPlayer
import android.widget.VideoView

class VideoPreparedListener(val videoView: VideoView) :
    MediaPlayer.OnPreparedListener {

    override fun onPrepared(player: MediaPlayer) {

        player.isLooping = false

        videoView.start()
    }
}
