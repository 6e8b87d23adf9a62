package app.playback

import androidx.compose.runtime.State
import app.player.VideoPlayerState
import app.state.PlayState
import e9.g0_2
import e9.v_2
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
            (player as g0_2).a0(current)
        }
    }
}
