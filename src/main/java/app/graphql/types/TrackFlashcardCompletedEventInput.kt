package app.graphql.types

import v6.s0_2

/**
 * No field has a default, so every argument is required; both lists are non-null but may be empty.
 */
data class TrackFlashcardCompletedEventInput(
    val courseUrn: s0_2<String>,
    val cardUrn: s0_2<String>,
    val activeRecallSessionId: s0_2<String>,
    val flashcardUrn: String,
    val learningObjectiveUrns: List<String>,
    val conceptUrns: List<String>,
    val recalledCorrectly: Boolean,
    val platform: PlatformType,
    val timestamp: Long,
)
