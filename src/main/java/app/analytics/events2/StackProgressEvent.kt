package app.analytics.events2

import kotlinx.datetime.Instant as Timestamp
import java.util.UUID

/**
 * A card of a stack reached. Each instance gets a fresh random eventId unless one is passed.
 */
data class StackProgressEvent(
    override val eventId: String = UUID.randomUUID().toString(),
    override val timestamp: Timestamp,
    val courseUrn: String?,
    val stackUrn: String,
    val cardUrn: String,
) : AnalyticsEvent {
    override fun toString(): String =
        "StackProgress(eventId=$eventId, timestamp=$timestamp, courseUrn=$courseUrn, stackUrn=$stackUrn, cardUrn=$cardUrn)"
}
