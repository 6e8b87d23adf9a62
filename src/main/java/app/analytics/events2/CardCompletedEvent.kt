/*
 * Analytics event for a completed card in a course, given a fresh random UUID string as eventId
 * unless one is supplied.
 */
package app.analytics.events2

import kotlinx.datetime.Instant as Timestamp
import java.util.UUID

data class CardCompletedEvent(
    override val eventId: String = UUID.randomUUID().toString(),
    override val timestamp: Timestamp,
    val courseUrn: String,
    val cardUrn: String,
) : AnalyticsEvent {
    /**
     * The logged name drops the Event suffix and lists every field.
     */
    override fun toString(): String =
        "CardCompleted(eventId=$eventId, timestamp=$timestamp, courseUrn=$courseUrn, cardUrn=$cardUrn)"
}
