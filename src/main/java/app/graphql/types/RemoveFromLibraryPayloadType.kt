package app.graphql.types

import v6.n0_2

abstract class RemoveFromLibraryPayloadType {
  companion object {
    /**
     * The name string is the only data that sets this type apart.
     */
    val type = n0_2(
      "RemoveFromLibraryPayload",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
