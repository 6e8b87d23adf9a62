package app.graphql

import v6.j0

public data class TrackFlashcardCompletedEventData(
  public val trackFlashcardCompletedEvent: TrackFlashcardCompletedEvent,
) : j0 {
  /**
   * toString labels the value "Data", not the class name, so it reads like other Data outputs.
   */
  override fun toString(): String = "Data(trackFlashcardCompletedEvent=$trackFlashcardCompletedEvent)"
}
