package app.analytics.events2

import kotlinx.datetime.Instant as Timestamp
import java.util.UUID

/**
 * How far an overview video has been watched. Each instance gets a fresh random eventId unless one is passed.
 */
data class VideoProgressEvent(
    override val eventId: String = UUID.randomUUID().toString(),
    override val timestamp: Timestamp,
    val courseUrn: String?,
    val videoUrn: String,
    val secondsWatched: Double,
) : AnalyticsEvent {
    override fun toString(): String =
        "VideoProgress(eventId=$eventId, timestamp=$timestamp, courseUrn=$courseUrn, videoUrn=$videoUrn, secondsWatched=$secondsWatched)"
}
