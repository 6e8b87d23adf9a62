package app.analytics.events2

import kotlinx.datetime.Instant as Timestamp
import java.util.UUID

/**
 * A flashcard answered in an active recall session; recalledCorrectly is the learner's own rating. Each instance gets a fresh random eventId unless one is passed.
 */
data class FlashcardCompletedEvent(
    override val eventId: String = UUID.randomUUID().toString(),
    override val timestamp: Timestamp,
    val courseUrn: String?,
    val cardUrn: String?,
    val activeRecallSessionId: String?,
    val flashcardUrn: String,
    val tags: List<String>,
    val contentUrns: List<String>,
    val recalledCorrectly: Boolean,
) : AnalyticsEvent {
    override fun toString(): String =
        "FlashcardCompleted(eventId=$eventId, timestamp=$timestamp, courseUrn=$courseUrn, cardUrn=$cardUrn, activeRecallSessionId=$activeRecallSessionId, flashcardUrn=$flashcardUrn, tags=$tags, contentUrns=$contentUrns, recalledCorrectly=$recalledCorrectly)"
}
