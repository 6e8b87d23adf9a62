package app.graphql.types

import v6.n0_2

abstract class ResetAllProgressPayloadType {
  companion object {
    /**
     * Being abstract, this class is never instantiated; its companion holds the type.
     */
    val type = n0_2(
      "ResetAllProgressPayload",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
