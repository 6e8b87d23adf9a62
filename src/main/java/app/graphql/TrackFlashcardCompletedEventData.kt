/*
 * Top-level Mutation.Data that holds the trackFlashcardCompletedEvent result; toString prints it
 * under the generic label "Data".
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation


public data class TrackFlashcardCompletedEventData(
  public val trackFlashcardCompletedEvent: TrackFlashcardCompletedEvent,
) : Mutation.Data {
  override fun toString(): String = "Data(trackFlashcardCompletedEvent=$trackFlashcardCompletedEvent)"
}
