/*
 * Mutation result type that exposes only its typename and carries no other data.
 */
package app.graphql

public data class TrackFlashcardCompletedEvent(
  public val __typename: String,
)
