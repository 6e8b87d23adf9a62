/*
 * courseUrn, cardUrn and activeRecallSessionId are Optional without defaults, so each is still
 * passed, with Optional.Absent to omit it; the other fields are plain required values.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional


data class TrackFlashcardCompletedEventInput(
    val courseUrn: Optional<String?>,
    val cardUrn: Optional<String?>,
    val activeRecallSessionId: Optional<String?>,
    val flashcardUrn: String,
    val learningObjectiveUrns: List<String>,
    val conceptUrns: List<String>,
    val recalledCorrectly: Boolean,
    val platform: PlatformType,
    val timestamp: Long,
)
