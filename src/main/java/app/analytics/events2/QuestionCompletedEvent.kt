package app.analytics.events2

import kotlinx.datetime.Instant as Timestamp
import java.util.UUID

/**
 * A quiz question answered, with the answers chosen. Each instance gets a fresh random eventId unless one is passed.
 */
data class QuestionCompletedEvent(
    override val eventId: String = UUID.randomUUID().toString(),
    override val timestamp: Timestamp,
    val courseUrn: String?,
    val cardUrn: String?,
    val sessionId: String?,
    val questionUrn: String,
    val tags: List<String>,
    val contentUrns: List<String>,
    val answersUrns: List<String>,
    val isCorrect: Boolean,
) : AnalyticsEvent {
    override fun toString(): String =
        "QuestionCompleted(eventId=$eventId, timestamp=$timestamp, courseUrn=$courseUrn, cardUrn=$cardUrn, sessionId=$sessionId, questionUrn=$questionUrn, tags=$tags, contentUrns=$contentUrns, answersUrns=$answersUrns, isCorrect=$isCorrect)"
}
