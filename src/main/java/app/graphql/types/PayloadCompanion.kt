package app.graphql.types

/**
 * Companion of a schema type, merged with others by the minifier: the kind tells whose companion
 * an instance is.
 */
public class PayloadCompanion(kind: Int, marker: Int) : TypeCompanion({
  when (kind) {
    1 -> TrackCardStartedEventPayloadType.schemaType
    else -> throw IllegalArgumentException("No schema type of kind $kind")
  }
})
