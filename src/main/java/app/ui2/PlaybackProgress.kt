/*
 * Copies a video's length, watched percentage and watched seconds into an analytics event payload
 * as one initializer step.
 */
package app.ui2

import api.event.ApiEventPayload

/** The payload initializer of a video's playback progress. */
class PlaybackProgress(
    private val lengthSeconds: Long,
    private val playbackPercentage: Float,
    private val playbackSeconds: Long,
) : (ApiEventPayload) -> ApiEventPayload {
    /**
     * Because this uses copy, every other payload field is left as it was.
     */
    override fun invoke(payload: ApiEventPayload): ApiEventPayload = payload.copy(
        videoLengthSeconds = lengthSeconds,
        videoPlaybackPercentage = playbackPercentage,
        videoPlaybackSeconds = playbackSeconds,
    )
}
