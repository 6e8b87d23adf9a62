package app.playback

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer as v_2
import kotlinx.coroutines.delay
import app.player.UpdateMediaStatus

/**
 * Reports the playback position after one and ten seconds, then every ten seconds, while enabled.
 */
class PlaybackWatchdog(
    private val enabledFlow: MutableState<Boolean>,
    private val onPositionChanged: (UpdateMediaStatus) -> Unit,
    private val player: v_2,
) {

    /**
     * Emits at 1 s and 10 s (1 000 + 9 000), then every 10 s. enabledFlow is read once, and the
     * loop ends only on cancellation.
     */
    suspend fun watch() {
        if (!enabledFlow.value) return
        delayAndEmit(1_000L)
        delayAndEmit(9_000L)
        while (true) {
            delayAndEmit(10_000L)
        }
    }

    private suspend fun delayAndEmit(delayMillis: Long) {
        delay(delayMillis)
        onPositionChanged(UpdateMediaStatus(player.contentPosition))
    }
}
