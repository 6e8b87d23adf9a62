/*
 * Analytics event for a card being started, where courseUrn may be null; eventId defaults to a
 * random UUID string.
 */
package app.analytics.events2

import kotlinx.datetime.Instant as Timestamp
import java.util.UUID

data class CardStartedEvent(
    override val eventId: String = UUID.randomUUID().toString(),
    override val timestamp: Timestamp,
    val courseUrn: String?,
    val cardUrn: String,
) : AnalyticsEvent {
    override fun toString(): String =
        "CardStarted(eventId=$eventId, timestamp=$timestamp, courseUrn=$courseUrn, cardUrn=$cardUrn)"
}
