/*
 * Analytics event marking that content inside a card has started; the course and cursor may be
 * null, and eventId defaults to a random UUID string.
 */
package app.analytics.events2

import kotlinx.datetime.Instant as Timestamp
import java.util.UUID

data class CardContentStartedEvent(
    override val eventId: String = UUID.randomUUID().toString(),
    override val timestamp: Timestamp,
    val courseUrn: String?,
    val cardUrn: String,
    val contentUrn: String,
    val cursor: String?,
) : AnalyticsEvent {
    /**
     * Null course or cursor values print as the text null.
     */
    override fun toString(): String =
        "CardContentStarted(eventId=$eventId, timestamp=$timestamp, courseUrn=$courseUrn, cardUrn=$cardUrn, " +
            "contentUrn=$contentUrn, cursor=$cursor)"
}
