package app.playback

import android.support.v4.media.session.o_2
import e9.g0_2
import e9.v_2
import app.player.NextRequest
import app.player.OverviewReverseAction
import app.player.VideoControl

/**
 * Bridges media session callbacks to the player.
 */
class MediaSessionCallback(
    private val exoPlayer: v_2,
    private val dispatcher: (VideoControl) -> Unit,
) : o_2() {

    /**
     * c() and d() call a0 on the player directly, while e() and f() go through dispatcher as
     * VideoControl requests.
     */
    override fun c() {
        (exoPlayer as g0_2).a0(false)
    }

    override fun d() {
        (exoPlayer as g0_2).a0(true)
    }

    override fun e() {
        dispatcher(VideoControl(NextRequest))
    }

    override fun f() {
        dispatcher(VideoControl(OverviewReverseAction))
    }
}
