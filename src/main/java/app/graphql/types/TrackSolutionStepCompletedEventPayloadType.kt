package app.graphql.types

import v6.n0_2

abstract class TrackSolutionStepCompletedEventPayloadType {
  companion object {
    /**
     * The type is built lazily with the companion, then reused on every access.
     */
    val type = n0_2(
      "TrackSolutionStepCompletedEventPayload",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
