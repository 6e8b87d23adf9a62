package app.playback

import androidx.compose.runtime.State
import app.player.VideoPlayerState
import app.player.PlayState
import androidx.media3.exoplayer.ExoPlayer as v_2
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchedEffect that applies the play-when-ready state to the player.
 * Skipped once playback has ended.
 */
class PlaybackResumeEffect(
    val state: VideoPlayerState,
    val player: v_2,
    val playWhenReadyFlow: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Once ENDED, the flow value is not applied, so the player keeps the last flag it
        // received.
        if (state.playState != PlayState.ENDED) {
            val current = playWhenReadyFlow.value
            player.playWhenReady = current
        }
    }
}
