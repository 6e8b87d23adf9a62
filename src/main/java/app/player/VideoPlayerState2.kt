/*
 * Immutable player state grouping metadata, videos, transcript, control state, configuration and
 * event handlers, each with a default value.
 */
package app.player

import app.player.model.VideoMetadata
import com.landeto.redi.data.subtitles.Transcript
import wo.f_2
import wo.g_2

data class VideoPlayerState2(
    val metadata: VideoMetadata? = null,
    val videos: List<BookItem>? = null,
    val transcript: Transcript = Transcript.empty(),
    // Always null; still part of equality, hashing and the string form.
    val resumeInfo: Nothing? = null,
    val controlState: VideoPlayerState = VideoPlayerState(),
    val config: PlayerConfig = PlayerConfig(),
    val networking: NetworkingConfig = NetworkingConfig(),
    val videoEvents: g_2 = f_2.b,
    val dispatchers: VideoEventHandlers = VideoEventHandlers(),
) {
    /**
     * The string form is labelled VideoPlayerState, not VideoPlayerState2, so that is the name
     * logs show.
     */
    override fun toString(): String =
        "VideoPlayerState(metadata=$metadata, videos=$videos, transcript=$transcript, resumeInfo=$resumeInfo, controlState=$controlState, config=$config, networking=$networking, videoEvents=$videoEvents, dispatchers=$dispatchers)"

    companion object {
        /**
         * Built once from all defaults, so every use of DEFAULT shares the same instance.
         */
        val DEFAULT = VideoPlayerState2()
    }
}
