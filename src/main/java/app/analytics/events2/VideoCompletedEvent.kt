package app.analytics.events2

import kotlinx.datetime.Instant as Timestamp
import java.util.UUID

/**
 * An overview video watched to the end. Each instance gets a fresh random eventId unless one is passed.
 */
data class VideoCompletedEvent(
    override val eventId: String = UUID.randomUUID().toString(),
    override val timestamp: Timestamp,
    val courseUrn: String?,
    val videoUrn: String,
) : AnalyticsEvent {
    override fun toString(): String =
        "VideoCompleted(eventId=$eventId, timestamp=$timestamp, courseUrn=$courseUrn, videoUrn=$videoUrn)"
}
