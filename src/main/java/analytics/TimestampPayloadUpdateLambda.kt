/*
 * Copies player timing into a Configurator: kind 0 sets durationSeconds from the current media's
 * duration, and any other kind sets positionSeconds from lastPosition.
 */
package analytics

import app.course.sync.Configurator
import app.player.VideoPlayerState

internal class TimestampPayloadUpdateLambda(
    private val source: VideoPlayerState,
    private val kind: Int,
) :
    (Configurator) -> Unit {

    override fun invoke(payload: Configurator) {
        when(kind) {
            0-> {
                // With no durations known, durationSeconds is left unchanged.
                if (source.videoDurations.isNotEmpty())
                    // Long division drops the remainder, so 95500 becomes 95.
                    payload.durationSeconds.setValue(source.videoDurations[source.lastMediaIndex].toLong() / 1000)
            }
            else -> payload.positionSeconds.setValue(source.lastPosition / 1000)
        }

    }
}
