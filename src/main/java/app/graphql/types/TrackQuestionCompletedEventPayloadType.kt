package app.graphql.types

import v6.n0_2

abstract class TrackQuestionCompletedEventPayloadType {
  companion object {
    /**
     * The type is initialised once per class load, with three empty lists.
     */
    val type = n0_2(
      "TrackQuestionCompletedEventPayload",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
