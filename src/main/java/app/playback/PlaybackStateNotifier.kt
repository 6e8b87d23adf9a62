/*
 * Publishes a playback state derived from the player's control state to the media session, passing
 * the same session value, player reading, speed and media index in every publish.
 */
package app.playback

import android.support.v4.media.session.g_2
import android.support.v4.media.session.z_2
import e9.g0_2
import e9.v_2
import app.player.VideoPlayerState2
import typography.AppTypography
import app.progress2.ComposeHelpers

/**
 * Pushes playback state updates to the media session.
 */
class PlaybackStateNotifier(
    private val sessionState: VideoPlayerState2,
    private val mediaSession: z_2,
    private val player: v_2,
) {

    fun update() {
        val controlState = sessionState.controlState
        // Playing publishes code 3; any other play state publishes code 2 only when neither
        // buffering nor completed, so in those two cases nothing is published.
        when (controlState.playState) {
            AppTypography.playing -> ComposeHelpers.publishPlaybackState(
                mediaSession,
                3,
                (mediaSession.b.c as g_2).a().f,
                (player as g0_2).D(),
                controlState.playbackSpeed,
                controlState.lastMediaIndex,
            )
            else -> if (!controlState.isBuffering && !controlState.isCompleted) {
                ComposeHelpers.publishPlaybackState(
                    mediaSession,
                    2,
                    (mediaSession.b.c as g_2).a().f,
                    (player as g0_2).D(),
                    controlState.playbackSpeed,
                    controlState.lastMediaIndex,
                )
            }
        }
    }
}
