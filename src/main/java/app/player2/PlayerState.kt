package app.player2

import app.content3.ScreenIdentifiers
import app.content5.Content
import app.video.PlayerError
import com.landeto.redi.data.subtitles.Transcript

/**
 * Immutable player screen snapshot; only transcript is required, while identifiers, content, error
 * and tracking id may be null.
 */
data class PlayerState(
    val identifiers: ScreenIdentifiers?,
    val content: Content?,
    val videoPlaybackCompleted: Boolean,
    val videoError: PlayerError?,
    val seekingUnlocked: Boolean,
    val muxUserTrackingId: String?,
    val searchVisible: Boolean,
    val transcript: Transcript
) {
    /** No content yet: nothing completed, no error, seeking locked, search hidden, no transcript. */
    constructor() : this(null, null, false, null, false, null, false, Transcript.Empty)
}
