package app.graphql.types

import v6.n0_2

abstract class StartActiveRecallSessionPayloadType {
  companion object {
    /**
     * The type is created once, at first companion access, then shared.
     */
    val type = n0_2(
      "StartActiveRecallSessionPayload",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
