package app.graphql.types

import v6.n0_2

abstract class TrackStackCompletedEventPayloadType {
  companion object {
    /**
     * The name string must keep its spelling exactly as written here.
     */
    val type = n0_2(
      "TrackStackCompletedEventPayload",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
