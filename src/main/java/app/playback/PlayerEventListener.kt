package app.playback

import androidx.navigation.compose.q_2
import app.decode.ComposeLambda2
import app.dispatch.StateSupplier
import e9.f2_2
import e9.g0_2
import e9.g2_2
import e9.h1_2
import e9.p_2
import e9.v_2
import app.ui.screen.StateLambda
import app.ui.settings.NavEffectLambda
import timber.log.Timber
import ua.c_2

/**
 * Listens to player events and forwards them to the UI state handlers.
 */
class PlayerEventListener(
    private val player: v_2,
    private val onBuffering: StateSupplier,
    private val onCues: StateLambda,
    private val onIsPlayingChanged: NavEffectLambda,
    private val onEnded: StateLambda,
    private val onMutedChanged: StateLambda,
    private val onPlayerError: StateLambda,
    private val onProgress: ComposeLambda2,
    private val onReady: ComposeLambda2,
    private val transitionHandler: q_2,
) : f2_2 {

    override fun I(
        reason: Int,
        oldPosition: g2_2,
        newPosition: g2_2,
    ) {
    }

    override fun N(mediaItem: h1_2?, reason: Int) {
        Timber.a.a(
            "onMediaItemTransition " +
                (player as g0_2).B() + " " +
                player.F().let { if (it.q()) null else it.n(player.B(), player.a).d } +
                " = " + mediaItem + " - reason " + reason,
        )
        // The index and x() are read after logging and handed with mediaItem and reason to
        // transitionHandler.I.
        val mediaItemIndex = player.B()
        val position = player.x()
        transitionHandler.I(mediaItemIndex, position, mediaItem, reason)
    }

    override fun O(isPlaying: Boolean) {
        Timber.a.a("IsPlaying = " + isPlaying)
        val mediaItemIndex = (player as g0_2).B()
        val position = player.x()
        // onProgress gets the index and x() before onIsPlayingChanged sees the new flag.
        onProgress.invoke(mediaItemIndex, position)
        onIsPlayingChanged.invoke(isPlaying)
    }

    override fun j(cues: c_2) {
        onCues.invoke(cues)
    }

    /**
     * Only the muted flag is forwarded; volume is dropped.
     */
    override fun m(volume: Int, muted: Boolean) {
        onMutedChanged.invoke(muted)
    }

    override fun n(playbackState: Int) {
        Timber.a.a(
            "onPlaybackStateChanged=" + playbackState +
                " position=" + (player as g0_2).x() +
                " total=" + player.I(),
        )
        if (playbackState == 2) {
            onBuffering()
        } else if (playbackState == 3) {
            val mediaItemIndex = player.B()
            // Ready reports I() rather than x() as the second argument to onReady.
            val position = player.I()
            onReady.invoke(mediaItemIndex, position)
        } else if (playbackState == 4) {
            // Ended counts only on the last item and within a second of I(); for example, I() at
            // 60 000 and x() at 59 500 passes, since 59 500 > 59 000, while any other case only
            // logs a warning.
            if (
                player.B() + 1 == player.F().p() &&
                player.x() > player.I() - 1000
            ) {
                val position = player.I()
                onEnded.invoke(position)
                return
            }
            Timber.a.n(
                "Player ended but the current position does not appear close to the duration " +
                    player.x() + " vs " + player.I() +
                    " (mediaItemCount=" + player.F().p() + ")",
            )
        }
    }

    override fun w(error: p_2?) {
        if (error != null) {
            Timber.a.c("Video playback error.", error)
        } else {
            Timber.a.h("Video error cleared")
        }
        (player as g0_2).l0()
        // Runs for both a new error and a cleared one, so onPlayerError receives g0.f after l0()
        // either way.
        val isTransient = player.g0.f
        onPlayerError.invoke(isTransient)
    }
}
