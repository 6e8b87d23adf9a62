package app.graphql.types

import v6.n0_2

abstract class SyncSubscriptionStatusPayloadType {
  companion object {
    /**
     * Abstract with no members, so only the companion's type is ever used.
     */
    val type = n0_2(
      "SyncSubscriptionStatusPayload",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
