package app.graphql.types

import v6.n0_2

abstract class StackConnectionType {
  companion object {
    /**
     * The type name passed here must not be confused with StackEdge's.
     */
    val type = n0_2(
      "StackConnection",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
