package app.analytics.events2

import kotlinx.datetime.Instant as Timestamp
import java.util.UUID

/**
 * A stack of cards opened. Each instance gets a fresh random eventId unless one is passed.
 */
data class StackStartedEvent(
    override val eventId: String = UUID.randomUUID().toString(),
    override val timestamp: Timestamp,
    val courseUrn: String?,
    val stackUrn: String,
) : AnalyticsEvent {
    override fun toString(): String =
        "StackStarted(eventId=$eventId, timestamp=$timestamp, courseUrn=$courseUrn, stackUrn=$stackUrn)"
}
