package app.playback

import android.support.v4.media.session.MediaSessionCompat
import androidx.media3.exoplayer.ExoPlayer as v_2
import app.player.NextRequest
import app.player.OverviewReverseAction
import app.player.VideoControl

/**
 * Bridges media session callbacks to the player.
 */
class MediaSessionCallback(
    private val exoPlayer: v_2,
    private val dispatcher: (VideoControl) -> Unit,
) : MediaSessionCompat.Callback() {

    /**
     * Pause and play set the player's playWhenReady directly, while skipping goes through
     * dispatcher as VideoControl requests.
     */
    override fun onPause() {
        exoPlayer.playWhenReady = false
    }

    override fun onPlay() {
        exoPlayer.playWhenReady = true
    }

    override fun onSkipToNext() {
        dispatcher(VideoControl(NextRequest))
    }

    override fun onSkipToPrevious() {
        dispatcher(VideoControl(OverviewReverseAction))
    }
}
