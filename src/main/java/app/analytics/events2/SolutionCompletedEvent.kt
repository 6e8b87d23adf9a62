package app.analytics.events2

import kotlinx.datetime.Instant as Timestamp
import java.util.UUID

/**
 * A solution step worked through in a solution review session. Each instance gets a fresh random eventId unless one is passed.
 */
data class SolutionCompletedEvent(
    override val eventId: String = UUID.randomUUID().toString(),
    override val timestamp: Timestamp,
    val courseUrn: String?,
    val cardUrn: String?,
    val solutionReviewSessionId: String?,
    val solutionStepUrn: String,
    val tags: List<String>,
    val contentUrns: List<String>,
    val understoodCorrectly: Boolean,
) : AnalyticsEvent {
    override fun toString(): String =
        "SolutionCompleted(eventId=$eventId, timestamp=$timestamp, courseUrn=$courseUrn, cardUrn=$cardUrn, solutionReviewSessionId=$solutionReviewSessionId, solutionStepUrn=$solutionStepUrn, tags=$tags, contentUrns=$contentUrns, understoodCorrectly=$understoodCorrectly)"
}
