package app.graphql.types

/**
 * Companion of several schema types, merged into one class by the minifier: the kind tells whose
 * companion an instance is.
 */
public class EventCompanion(kind: Int, marker: Int) : TypeCompanion({
  when (kind) {
    1 -> TrackCourseStartedEventPayloadType.schemaType
    5 -> TrackWelcomeVideoCompletedEventPayloadType.schemaType
    6 -> UpcomingAwardType.schemaType
    else -> throw IllegalArgumentException("No schema type of kind $kind")
  }
})
