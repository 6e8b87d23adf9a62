package app.progress2

import androidx.compose.runtime.State
import androidx.media3.common.Player
import app.ui.settings.PlaybackSpeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Reports the player's item index, position and duration while [cursor] is active,
 * aligning ticks to whole seconds of playback while playing.
 */
suspend fun PlaybackTickerEffect(
    cursor: CoroutineScope,
    player: Player,
    speed: PlaybackSpeed,
    reporter: State<(Int, Long, Long) -> Unit>
) {
    val stepMillis = 500L
    val maxDelayMillis = 1000L
    val minDelayMillis = 200L
    while (cursor.isActive) {
        if (!player.isPlaying) {
            // Wait until playback runs again before the next report
            while (!player.isPlaying) {
                delay(maxDelayMillis)
            }
        } else {
            // At 3700 ms: min(500, 300) = 300, which at speed 1.5 gives 200 ms. A speed of 0 or
            // below waits 1000 ms, and results are clamped to 200..1000.
            val currentBucketMsElapsed = player.currentPosition % 1000L
            val elapsedMsIntoCurrentSecond = minOf(stepMillis, 1000L - currentBucketMsElapsed)
            val candidateDelay =
                (if (speed.speed > 0.0f) (elapsedMsIntoCurrentSecond / speed.speed).toLong() else maxDelayMillis).coerceIn(
                    minimumValue = minDelayMillis,
                    maximumValue = maxDelayMillis
                )
            delay(candidateDelay)
        }
        reporter.value(
            player.currentMediaItemIndex,
            player.currentPosition,
            player.duration
        )
    }
}
